/*
 * Holds eight non-null final view fields of one layout: a banner with its point row, two frame
 * containers, a scroll view, a refresh layout and two recycler views. The constructor passes its
 * first three arguments to ViewDataBinding and stores the rest. The Impl subclass supplies the
 * views in this parameter order after mapping the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Views of a movie recommend tab: the home layout with banner, or the paged list.
 */
public abstract class FragmentTabBinding extends ViewDataBinding
{
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout eventContainer;
    @NonNull
    public final FrameLayout eventContainerSecond;
    @NonNull
    public final NestedScrollView homeLayout;
    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final RecyclerView rvTabChild;

    /**
     * Parameters run alphabetically by field name, not in the layout's slot order, so callers must
     * match them by position and type. The two FrameLayouts and the two RecyclerViews can be
     * swapped without any compile error.
     */
    public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FrameLayout eventContainer, FrameLayout eventContainerSecond, NestedScrollView homeLayout, LinearLayout pointLayout, SmartRefreshLayout refreshLayout, RecyclerView rvTab, RecyclerView rvTabChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.eventContainer = eventContainer;
        this.eventContainerSecond = eventContainerSecond;
        this.homeLayout = homeLayout;
        this.pointLayout = pointLayout;
        this.refreshLayout = refreshLayout;
        this.rvTab = rvTab;
        this.rvTabChild = rvTabChild;
    }
}
