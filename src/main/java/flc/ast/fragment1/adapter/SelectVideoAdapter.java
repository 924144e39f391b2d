/*
 * Shows picked videos as a thumbnail loaded by Glide from the file path, together with the video's
 * duration in mm:ss. The constructor registers the empty-state provider and the video row provider
 * for view type 1.
 */
package flc.ast.fragment1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class SelectVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectVideoAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(126));
        addItemProvider(new SelectVideoItemProvider());
    }

    public class SelectVideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity bean = (SelectMediaEntity) data;
            RoundImageView imageView = helper.getView(R.id.ivSelectVideoImage);
            // Loading into the same recycled view replaces any earlier Glide request for it, so a
            // fast scroll does not leave an old thumbnail in place.
            Glide.with(getContext()).load(bean.getPath()).into(imageView);

            // The duration is in milliseconds and mm:ss drops the hours, so a 65-minute clip
            // (3,900,000 ms) shows as 05:00.
            helper.setText(R.id.tvSelectVideoTime, TimeUtils.millis2String(bean.getDuration(), "mm:ss"));

        }
    }
}
