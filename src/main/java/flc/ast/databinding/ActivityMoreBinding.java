/*
 * Exposes the paged list screen's back image, title, refresh container and RecyclerView as typed
 * fields. A subclass passes in the views it found in the inflated tree, and the constructor stores
 * them. The refresh container is a SmartRefreshLayout from the scwang refresh library.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the paged more list screen.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivMoreBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMore;
    @NonNull
    public final TextView tvMoreTitle;

    /**
     * The parameter order is back image, refresh layout, list and title, which differs from their
     * slot order in the implementation's table.
     */
    public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMoreBack, SmartRefreshLayout refreshLayout, RecyclerView rvMore, TextView tvMoreTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreBack = ivMoreBack;
        this.refreshLayout = refreshLayout;
        this.rvMore = rvMore;
        this.tvMoreTitle = tvMoreTitle;
    }
}
