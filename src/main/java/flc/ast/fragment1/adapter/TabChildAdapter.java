/*
 * Binds resource items to a cell with a Glide-loaded thumbnail, a name and a description.
 * TabAdapter uses it as the nested three-column grid in each group row. An empty-state provider is
 * registered beside the cell provider.
 */
package flc.ast.fragment1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class TabChildAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public TabChildAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(203));
        addItemProvider(new TabChildItemProvider());
    }

    public class TabChildItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab_child;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkResourceBean bean = (StkResourceBean) data;
            RoundImageView imageView = helper.getView(R.id.ivTabChildImage);
            // Reads the same getThumbnail_url getter as Tab2Adapter. Loading into this recycled
            // view replaces any earlier Glide request for it.
            Glide.with(getContext()).load(bean.getThumbnail_url()).into(imageView);
            helper.setText(R.id.tvTabChildName, bean.getName());
            helper.setText(R.id.tvTabChildDes, bean.getDesc());
        }
    }
}
