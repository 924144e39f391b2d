/*
 * Lists resource groups, each row showing the group's alias above a two-column grid of at most
 * four of its items drawn by MoreAdapter. Only one row provider is registered, for view type 1.
 * The outer adapter's item click listener is handed to each nested grid, so a tap on an inner item
 * reaches the same listener.
 */
package flc.ast.fragment1.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

public class CartoonAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {

    public CartoonAdapter() {
        this.addItemProvider(new CartoonItemProvider());
    }

    public class CartoonItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cartoon;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkChildResourceBean bean = (StkChildResourceBean) data;
            helper.setText(R.id.tvCartoonName, bean.getAlias());
            RecyclerView rvCartoon = helper.getView(R.id.rvCartoonChild);
            // A new layout manager and MoreAdapter are built on every bind, so a recycled row
            // never keeps the previous group's grid.
            rvCartoon.setLayoutManager(new GridLayoutManager(getContext(), 2));
            MoreAdapter moreAdapter = new MoreAdapter();
            rvCartoon.setAdapter(moreAdapter);
            int size = bean.getResource().size();
            // subList is a view backed by the group's list, not a copy; with 6 items the first 4
            // are shown, and with 4 or fewer the whole list is passed.
            moreAdapter.setList(size > 4 ? bean.getResource().subList(0, 4) : bean.getResource());
            moreAdapter.setOnItemClickListener(CartoonAdapter.this.getOnItemClickListener());
        }
    }
}
