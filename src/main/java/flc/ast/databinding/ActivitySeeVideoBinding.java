package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Views of the video viewer; videoPlayer is the view with id gsy_vv.
 */
public abstract class ActivitySeeVideoBinding extends ViewDataBinding
{
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * The player arrives already found in the layout; nothing here creates or configures it, and
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivitySeeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
