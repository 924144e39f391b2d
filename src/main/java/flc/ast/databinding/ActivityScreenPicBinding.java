/*
 * Exposes the picture cast screen's back image, main image and RecyclerView as typed fields. A
 * subclass locates the views in the inflated tree, and the constructor stores them as given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the picture cast screen; ivScreenPicImg and rvScreenPicList are the views with ids
 * ivScreenPicImage and rvScreenPic.
 */
public abstract class ActivityScreenPicBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivScreenPicBack;
    @NonNull
    public final ImageView ivScreenPicImg;
    @NonNull
    public final RecyclerView rvScreenPicList;

    /**
     * The two ImageView parameters come first, back then picture. Swapping them still compiles, so
     * callers must keep this order.
     */
    public ActivityScreenPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivScreenPicBack, ImageView ivScreenPicImg, RecyclerView rvScreenPicList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScreenPicBack = ivScreenPicBack;
        this.ivScreenPicImg = ivScreenPicImg;
        this.rvScreenPicList = rvScreenPicList;
    }
}
