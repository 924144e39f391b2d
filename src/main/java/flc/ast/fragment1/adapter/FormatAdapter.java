/*
 * Shows a list of format choices with a selected state, and the label's suffix depends on the
 * public displayType field. An empty-state provider and the format row provider, for view type 1,
 * are both registered.
 */
package flc.ast.fragment1.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.fragment1.adapter.bean.FormatBean;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FormatAdapter extends StkProviderMultiAdapter<FormatBean> {

    /**
     * Read on every bind. A value of 8 appends kbps, so the name 128 becomes 128kbps. A value of 9
     * appends fps. Any other value adds a fixed suffix to the row at adapter position 1 only.
     * Changing the value affects only rows bound afterwards.
     */
    public int displayType;

    public FormatAdapter() {
        addItemProvider(new StkEmptyProvider<FormatBean>(66));
        addItemProvider(new FormatItemProvider());
    }

    public class FormatItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            FormatBean bean = (FormatBean) data;
            String itemText = bean.getFormatName();
            switch (displayType) {
                case 8:
                    itemText = bean.getFormatName() + "kbps";
                    break;
                case 9:
                    itemText = bean.getFormatName() + "fps";
                    break;
                default:
                    if (helper.getAdapterPosition() == 1)
                        itemText = bean.getFormatName() + "（推荐）";
                    break;
            }
            helper.setText(R.id.tvFormatName, itemText);
            helper.getView(R.id.tvFormatName).setSelected(bean.isSelected());
            // setGone(true) hides the selector icon, so the icon shows only on selected rows,
            // matching the selected state set on the text just above.
            helper.setGone(R.id.ivFormatSelector, !bean.isSelected());
        }
    }
}
