// Stand-in for the app maker's framework empty-list item (outside code, no registry serves it).
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The item an StkProviderMultiAdapter shows while its list is empty: a blank row of the given
 * height in dp that holds the list's place.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int heightDp;

    public StkEmptyProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    View createView() {
        View view = new View(Utils.getApp());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(heightDp)));
        return view;
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
