/*
 * Gives typed access to the video picker's back and confirm images and its two lists.
 * ActivitySelectVideoBindingImpl finds these by id and passes them in once, and the fields then
 * stay fixed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the video picker.
 */
public abstract class ActivitySelectVideoBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivSelectVideoBack;
    @NonNull
    public final ImageView ivSelectVideoConfirm;
    @NonNull
    public final RecyclerView rvResultVideo;
    @NonNull
    public final RecyclerView rvSelectVideo;

    /**
     * Both ImageView parameters share a type, so swapping ivSelectVideoBack and
     * ivSelectVideoConfirm at a call site compiles yet wires the buttons backwards.
     */
    public ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectVideoBack, ImageView ivSelectVideoConfirm, RecyclerView rvResultVideo, RecyclerView rvSelectVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectVideoBack = ivSelectVideoBack;
        this.ivSelectVideoConfirm = ivSelectVideoConfirm;
        this.rvResultVideo = rvResultVideo;
        this.rvSelectVideo = rvSelectVideo;
    }
}
