/*
 * Exposes the movie recommend screen's back image, tab strip and ViewPager as typed fields. A
 * subclass supplies the views found in the inflated tree, and the constructor stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the movie recommend screen.
 */
public abstract class ActivityMovieRecommendBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivMovieRecommendBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * A TabLayout and a ViewPager are received separately. Nothing here links them, so any pairing
     * has to happen in screen code.
     */
    public ActivityMovieRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMovieRecommendBack, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMovieRecommendBack = ivMovieRecommendBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
