/*
 * Shows picked images as thumbnails, each loaded with Glide from the entity's path. An empty-state
 * provider is registered beside the thumbnail provider for view type 1.
 */
package flc.ast.fragment1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class SelectPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectPictureAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(126));
        addItemProvider(new SelectPictureItemProvider());
    }

    public class SelectPictureItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_picture;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity bean = (SelectMediaEntity) data;
            RoundImageView imageView = helper.getView(R.id.ivSelectPictureImage);
            // Only the image is bound. Glide.with ties the load to the provider's context and
            // replaces any earlier request on the same view, so a recycled cell does not keep
            // showing the previous image once the new one loads.
            Glide.with(getContext()).load(bean.getPath()).into(imageView);
        }
    }
}
