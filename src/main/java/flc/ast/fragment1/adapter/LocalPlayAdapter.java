/*
 * Lists local media picked by the user. Each row shows a Glide thumbnail loaded from the file
 * path, the media name and its duration. An empty-state provider is registered beside the row
 * provider for view type 1.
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

public class LocalPlayAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public LocalPlayAdapter() {
        addItemProvider(new StkEmptyProvider<>(88));
        addItemProvider(new LocalPlayItemProvider());
    }

    public class LocalPlayItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_local_play;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity bean = (SelectMediaEntity) data;
            RoundImageView imageView = helper.getView(R.id.ivLocalPlayImage);
            Glide.with(getContext()).load(bean.getPath()).into(imageView);

            helper.setText(R.id.tvLocalPlayName, bean.getMediaName());
            // The millisecond count is formatted with only minutes and seconds, so hours are
            // dropped: 3,725,000 ms (1 h 2 min 5 s) shows as 02:05. The same text is written to
            // both time views.
            helper.setText(R.id.tvLocalPlayTime, TimeUtils.millis2String(bean.getDuration(), "mm:ss"));
            helper.setText(R.id.tvLocalPlayTime2, TimeUtils.millis2String(bean.getDuration(), "mm:ss"));
        }
    }
}
