/*
 * Shows speed labels as text and marks the one at selectedPosition with the viewSel view. It
 * compares against each holder's absolute position at bind time.
 */
package flc.ast.fragment3.barrage;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SpeedAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Starts at 1, the middle of the three labels BarrageActivity adds, which lines up with its
     * default duration of 8000.
     */
    public int selectedPosition = 1;

    public SpeedAdapter() {
        addItemProvider(new SpeedProvider());
    }

    public class SpeedProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_barrage_speed;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {
            String item = (String) o;
            baseViewHolder.setText(R.id.tv, item);
            baseViewHolder.setVisible(R.id.viewSel, selectedPosition == baseViewHolder.getAbsoluteAdapterPosition());
        }
    }
}
