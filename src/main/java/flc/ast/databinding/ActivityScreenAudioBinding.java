/*
 * Exposes the audio cast screen's empty-state text, back image and RecyclerView as typed fields. A
 * subclass passes in the views it found in the inflated tree, and the constructor stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the audio cast screen; layoutEmpty is the view with id ivNoData.
 */
public abstract class ActivityScreenAudioBinding extends ViewDataBinding
{
    @NonNull
    public final TextView layoutEmpty;
    @NonNull
    public final ImageView ivScreenAudioBack;
    @NonNull
    public final RecyclerView rvScreenAudio;

    /**
     * Argument order is empty-state TextView, back ImageView, then RecyclerView. The three types
     * differ, so a wrong order fails to compile rather than binding silently.
     */
    public ActivityScreenAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutEmpty, ImageView ivScreenAudioBack, RecyclerView rvScreenAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.ivScreenAudioBack = ivScreenAudioBack;
        this.rvScreenAudio = rvScreenAudio;
    }
}
