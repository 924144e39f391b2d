/*
 * Lists audio entries by name and duration, with an empty-state provider alongside the row
 * provider for view type 1. No image is loaded, so each bind sets only two text views.
 */
package flc.ast.fragment1.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class ScreenAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    public ScreenAudioAdapter() {
        addItemProvider(new StkEmptyProvider<>(77));
        addItemProvider(new ScreenAudioItemProvider());
    }

    public class ScreenAudioItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_screen_audio;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            AudioBean bean = (AudioBean) data;
            helper.setText(R.id.tvScreenAudioName, bean.getName());
            // The duration is in milliseconds and mm:ss drops the hours, so 3,600,000 ms (one
            // hour) shows as 00:00, and 90,000 ms shows as 01:30.
            helper.setText(R.id.tvScreenAudioTime, TimeUtils.millis2String(bean.getDuration(), "mm:ss"));
        }
    }
}
