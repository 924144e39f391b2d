/*
 * Lists resource items with a rounded thumbnail, a name and a description. An empty-state provider
 * is registered beside the item provider for view type 1.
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

public class Tab2Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    public Tab2Adapter() {
        addItemProvider(new StkEmptyProvider<>(123));
        addItemProvider(new Tab2ItemProvider());
    }

    public class Tab2ItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab2;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkResourceBean bean = (StkResourceBean) data;
            RoundImageView imageView = helper.getView(R.id.ivTab2Image);
            // Reads the singular getThumbnail_url, whereas MoreAdapter and ImageAdapter read
            // getThumbnail_urls; swapping the getter changes which field is loaded.
            Glide.with(getContext()).load(bean.getThumbnail_url()).into(imageView);
            // The name and description are set straight from the bean with no fallback, so the
            // views show whatever the bean holds.
            helper.setText(R.id.tvTab2Name, bean.getName());
            helper.setText(R.id.tvTab2Desc, bean.getDesc());
        }
    }
}
