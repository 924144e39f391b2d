/*
 * Displays colour swatches from a list of colour ints and marks the one at selectedPosition. Each
 * int becomes the background of the tv view, and viewSel is visible only on the row whose absolute
 * position matches.
 */
package flc.ast.fragment3.barrage;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ColorAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * Highlighted index, set by the owner, which must call notifyDataSetChanged for rows to
     * redraw.
     */
    public int selectedPosition = 0;

    public ColorAdapter() {
        addItemProvider(new ColorProvider());
    }

    public class ColorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_barrage_color;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {
            Integer item = (Integer) o;
            baseViewHolder.setBackgroundColor(R.id.tv, item);
            baseViewHolder.setVisible(R.id.viewSel, selectedPosition == baseViewHolder.getAbsoluteAdapterPosition());
        }

    }
}
