/*
 * Lists resource groups under their alias and picks a nested list for each row by its position.
 * The row at position 0 gets a two-column grid drawn by MoreAdapter; every later row gets a
 * horizontal list drawn by UnscrambleChildAdapter. Both kinds are capped at four items, and the
 * outer item click listener is forwarded into whichever nested adapter the row got.
 */
package flc.ast.fragment1.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

public class UnscrambleAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {

    public UnscrambleAdapter() {
        addItemProvider(new UnscrambleItemProvider());
    }

    public class UnscrambleItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_unscramble;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkChildResourceBean bean = (StkChildResourceBean) data;
            helper.setText(R.id.tvUnscramble, bean.getAlias());
            RecyclerView recyclerView = helper.getView(R.id.rvUnscrambleChild);
            // Typed as the shared base so that a single setList call and a single listener call
            // below serve both branches; the raw List matches that raw type.
            StkProviderMultiAdapter mAdapter;
            List resource;
            int size;
            // The position test runs on every bind, so a recycled holder is rebuilt with the right
            // layout manager and adapter each time it moves between position 0 and later rows.
            if (helper.getAdapterPosition() == 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mAdapter = new MoreAdapter();
                recyclerView.setAdapter(mAdapter);
                size = bean.getResource().size();
                resource = bean.getResource();
                // With 6 items this becomes a view of the first 4. subList is backed by the bean's
                // list rather than a copy.
                if (size > 4) {
                    resource = resource.subList(0, 4);
                }
            } else {
                // The horizontal orientation with reverseLayout false lays items out left to right
                // in a single scrolling row.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mAdapter = new UnscrambleChildAdapter();
                recyclerView.setAdapter(mAdapter);
                size = bean.getResource().size();
                resource = bean.getResource();
                if (size > 4) {
                    resource = resource.subList(0, 4);
                }
            }
            mAdapter.setList(resource);
            // The listener is read at bind time, so a listener set on the outer adapter later
            // reaches only rows bound after that.
            mAdapter.setOnItemClickListener(UnscrambleAdapter.this.getOnItemClickListener());
        }
    }
}
