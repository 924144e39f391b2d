/*
 * Binds resource items to a card with a Glide-loaded thumbnail, a title and a description.
 * CartoonAdapter and UnscrambleAdapter use it as the nested grid inside their rows and cap it at
 * four items. An empty-state provider is registered beside the card provider.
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

public class MoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public MoreAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(150));
        addItemProvider(new MoreItemProvider());
    }

    public class MoreItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            StkResourceBean bean = (StkResourceBean) data;
            RoundImageView imageView = helper.getView(R.id.ivMoreImage);
            // The image comes from getThumbnail_urls, unlike Tab2Adapter and TabChildAdapter,
            // which read getThumbnail_url.
            Glide.with(getContext()).load(bean.getThumbnail_urls()).into(imageView);
            helper.setText(R.id.tvMoreTitle, bean.getName());
            helper.setText(R.id.tvMoreContent, bean.getDesc());
        }
    }
}
