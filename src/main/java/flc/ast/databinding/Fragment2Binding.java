package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the cast tab: the connected device name, the four cast entries and the event container.
 */
public abstract class Fragment2Binding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout eventContainer;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivScreenAudio;
    @NonNull
    public final ImageView ivScreenLink;
    @NonNull
    public final ImageView ivScreenPic;
    @NonNull
    public final ImageView ivScreenVideo;
    @NonNull
    public final TextView tvCastName;

    public Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout eventContainer, ImageView ivRecord, ImageView ivScreenAudio, ImageView ivScreenLink, ImageView ivScreenPic, ImageView ivScreenVideo, TextView tvCastName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.ivRecord = ivRecord;
        this.ivScreenAudio = ivScreenAudio;
        this.ivScreenLink = ivScreenLink;
        this.ivScreenPic = ivScreenPic;
        this.ivScreenVideo = ivScreenVideo;
        this.tvCastName = tvCastName;
    }
}
