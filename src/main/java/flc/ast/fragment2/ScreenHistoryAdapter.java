/*
 * Lists history entries, each with a Glide-loaded image, a time and a name, and picks which of
 * these views appear from the entry's type. The constructor registers an empty-state provider and
 * then a history provider. The library routes each item to a provider by view type, and this
 * provider claims type 1. convert always fills the image, time and name, and then hides or shows
 * views according to the type.
 */
package flc.ast.fragment2;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.fragment1.adapter.bean.HistoryBean;

import jyfn.bbyt.bzys.R;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScreenHistoryAdapter extends StkProviderMultiAdapter<HistoryBean> {
    public ScreenHistoryAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<HistoryBean>(86));
        addItemProvider(new HistoryProvider());
    }

    public class HistoryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_screen_history;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {
            HistoryBean item = (HistoryBean) o;
            ImageView roundImageView = baseViewHolder.getView(R.id.ivScreenHistoryImage);
            // The image is loaded from the history path for every type, including type 3, where
            // the image view is then hidden.
            Glide.with(getContext()).load(item.getHistoryPath()).into(roundImageView);
            baseViewHolder.setText(R.id.tvScreenHistoryTime, item.getHistoryTime());
            baseViewHolder.setText(R.id.tvScreenHistoryName, item.getHistoryName());
            // Type 1 shows only the image, and type 2 shows the image and the time. Type 3 hides
            // the image and shows the name and the audio frame. Any other type changes no
            // visibility, so a recycled holder keeps whatever the last bound item set.
            switch (item.getHistoryType()) {
                case 1:
                    roundImageView.setVisibility(View.VISIBLE);
                    baseViewHolder.setGone(R.id.tvScreenHistoryTime, true);
                    baseViewHolder.setGone(R.id.tvScreenHistoryName, true);
                    baseViewHolder.setGone(R.id.flScreenHistoryAudio, true);
                    break;
                case 2:
                    roundImageView.setVisibility(View.VISIBLE);
                    baseViewHolder.setGone(R.id.tvScreenHistoryTime, false);
                    baseViewHolder.setGone(R.id.tvScreenHistoryName, true);
                    baseViewHolder.setGone(R.id.flScreenHistoryAudio, true);
                    break;
                case 3:
                    roundImageView.setVisibility(View.GONE);
                    baseViewHolder.setGone(R.id.tvScreenHistoryTime, true);
                    baseViewHolder.setGone(R.id.tvScreenHistoryName, false);
                    baseViewHolder.setGone(R.id.flScreenHistoryAudio, false);
                    break;
                default:
                    break;
            }

        }
    }
}
