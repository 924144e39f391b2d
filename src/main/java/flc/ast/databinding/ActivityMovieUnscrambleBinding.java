/*
 * Exposes the movie unscramble screen's back and confirm images, its RecyclerView and two bar
 * frames as typed fields. A subclass finds the views in the inflated tree, and the constructor
 * stores the references without change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the movie unscramble screen.
 */
public abstract class ActivityMovieUnscrambleBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivMovieUnscrambleBack;
    @NonNull
    public final ImageView ivMovieUnscrambleConfirm;
    @NonNull
    public final RecyclerView rvMovieUnscramble;
    @NonNull
    public final FrameLayout viewNavBar;
    @NonNull
    public final FrameLayout viewStatusBar;

    /**
     * The arguments are two ImageViews, a RecyclerView and two FrameLayouts. Same-typed pairs,
     * such as the two images or the two frames, can be swapped without a compile error.
     */
    public ActivityMovieUnscrambleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMovieUnscrambleBack, ImageView ivMovieUnscrambleConfirm, RecyclerView rvMovieUnscramble, FrameLayout viewNavBar, FrameLayout viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMovieUnscrambleBack = ivMovieUnscrambleBack;
        this.ivMovieUnscrambleConfirm = ivMovieUnscrambleConfirm;
        this.rvMovieUnscramble = rvMovieUnscramble;
        this.viewNavBar = viewNavBar;
        this.viewStatusBar = viewStatusBar;
    }
}
