/*
 * Keeps final references to the cartoon recommend layout's views. The generated Impl constructor
 * hands them in once, after finding them in the inflated tree. The base class takes the component,
 * the root and the observed field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Views of the cartoon recommend screen.
 */
public abstract class ActivityCartoonRecommendBinding extends ViewDataBinding
{
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout eventContainer;
    @NonNull
    public final FrameLayout eventContainerSecond;
    @NonNull
    public final ImageView ivCartoonRecommendBack;
    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    public final RecyclerView rvCartoonRecommend;

    /**
     * Arguments after the first three are in alphabetical field order and must match the Impl's
     * slot casts.
     */
    public ActivityCartoonRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FrameLayout eventContainer, FrameLayout eventContainerSecond, ImageView ivCartoonRecommendBack, LinearLayout pointLayout, RecyclerView rvCartoonRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.eventContainer = eventContainer;
        this.eventContainerSecond = eventContainerSecond;
        this.ivCartoonRecommendBack = ivCartoonRecommendBack;
        this.pointLayout = pointLayout;
        this.rvCartoonRecommend = rvCartoonRecommend;
    }
}
