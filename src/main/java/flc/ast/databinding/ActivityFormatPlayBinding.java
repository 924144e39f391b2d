/*
 * Keeps final references to the format play layout's views: the GSY standard video player, two
 * images and five text views. The generated Impl constructor hands them in once. The base class
 * takes the component, the root and the observed field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Views of the format play screen.
 */
public abstract class ActivityFormatPlayBinding extends ViewDataBinding
{
    /**
     * Named from the layout id gsy_vv.
     */
    @NonNull
    public final StandardGSYVideoPlayer gsyVv;
    @NonNull
    public final ImageView ivFormatPlayBack;
    @NonNull
    public final ImageView ivFormatPlayConfirm;
    @NonNull
    public final TextView tvFormatPlayBitRate;
    @NonNull
    public final TextView tvFormatPlayFrameRate;
    @NonNull
    public final TextView tvFormatPlayName;
    @NonNull
    public final TextView tvFormatPlayResolutionRatio;
    @NonNull
    public final TextView tvFormatPlayTarget;

    /**
     * Arguments after the first three follow field order, which is alphabetical and not the
     * layout's order.
     */
    public ActivityFormatPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, StandardGSYVideoPlayer gsyVv, ImageView ivFormatPlayBack, ImageView ivFormatPlayConfirm, TextView tvFormatPlayBitRate, TextView tvFormatPlayFrameRate, TextView tvFormatPlayName, TextView tvFormatPlayResolutionRatio, TextView tvFormatPlayTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gsyVv = gsyVv;
        this.ivFormatPlayBack = ivFormatPlayBack;
        this.ivFormatPlayConfirm = ivFormatPlayConfirm;
        this.tvFormatPlayBitRate = tvFormatPlayBitRate;
        this.tvFormatPlayFrameRate = tvFormatPlayFrameRate;
        this.tvFormatPlayName = tvFormatPlayName;
        this.tvFormatPlayResolutionRatio = tvFormatPlayResolutionRatio;
        this.tvFormatPlayTarget = tvFormatPlayTarget;
    }
}
