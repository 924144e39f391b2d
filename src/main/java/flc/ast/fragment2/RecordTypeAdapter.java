/*
 * Shows a row of type labels in which one entry, chosen by selectedPosition, is drawn highlighted.
 * A single provider binds each string into item_record_type. It colours the label and its
 * indicator view by whether the holder's absolute position matches selectedPosition.
 */
package flc.ast.fragment2;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RecordTypeAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Index of the highlighted entry, starting on the first item. Changing it does not redraw rows
     * on its own, so a caller must also notify the adapter.
     */
    public int selectedPosition = 0;

    public RecordTypeAdapter() {
        super(4);
        addItemProvider(new RecordTypeProvider());
    }

    public class RecordTypeProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_type;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {
            String item = (String) o;
            baseViewHolder.setText(R.id.tvType, item);
            // The position is compared at bind time, so a recycled row takes the right style on
            // its next bind. The selected row gets white text and the drawable indicator, and
            // every other row gets the fixed parsed colours.
            if (selectedPosition == baseViewHolder.getAbsoluteAdapterPosition()) {
                baseViewHolder.setTextColor(R.id.tvType, Color.WHITE);
                baseViewHolder.setBackgroundResource(R.id.viewIndicator, R.drawable.tab_indicator_sel);
            } else {
                baseViewHolder.setTextColor(R.id.tvType, Color.parseColor("#80FFFFFF"));
                baseViewHolder.setBackgroundColor(R.id.viewIndicator, Color.parseColor("#1a50FFDF"));
            }
        }
    }
}
