/*
 * Gives the local video list screen typed access to its back image and its RecyclerView. A
 * subclass finds both views in the inflated tree, and the constructor keeps them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the local video list screen.
 */
public abstract class ActivityLocalBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivLocalPlayBack;
    @NonNull
    public final RecyclerView rvLocalPlay;

    public ActivityLocalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLocalPlayBack, RecyclerView rvLocalPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocalPlayBack = ivLocalPlayBack;
        this.rvLocalPlay = rvLocalPlay;
    }
}
