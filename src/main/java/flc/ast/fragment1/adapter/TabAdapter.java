/*
 * Lists resource groups by name, each with a three-column grid of at most three of its items drawn
 * by TabChildAdapter. The outer item click listener is copied into each nested grid when its row
 * binds, so it must be set before binding to reach the inner items.
 */
package flc.ast.fragment1.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

public class TabAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {

    public TabAdapter() {
        addItemProvider(new TabItemProvider());
    }

    public class TabItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkChildResourceBean bean = (StkChildResourceBean) data;
            helper.setText(R.id.tvTabName, bean.getName());
            RecyclerView rvTab = helper.getView(R.id.rvTabChild);
            rvTab.setLayoutManager(new GridLayoutManager(getContext(), 3));
            TabChildAdapter tabChildAdapter = new TabChildAdapter();
            rvTab.setAdapter(tabChildAdapter);
            int size = bean.getResource().size();
            // With 5 items, subList(0, 3) shows the first three; with 3 or fewer the whole list is
            // passed. Either way the three-column grid holds at most one row.
            tabChildAdapter.setList(size > 3 ? bean.getResource().subList(0, 3) : bean.getResource());
            tabChildAdapter.setOnItemClickListener(TabAdapter.this.getOnItemClickListener());
        }
    }
}
