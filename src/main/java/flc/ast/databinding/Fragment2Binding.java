/*
 * Holds the cast tab's views as final fields: a frame layout, the connected-device name text and
 * five further text views. Fragment2BindingImpl finds each by id and passes it in once, and the
 * fields then never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
    public final TextView ivRecord;
    @NonNull
    public final TextView ivScreenAudio;
    @NonNull
    public final TextView ivScreenLink;
    @NonNull
    public final TextView ivScreenPic;
    @NonNull
    public final TextView ivScreenVideo;
    @NonNull
    public final TextView tvCastName;

    /**
     * Six of the seven parameters are TextView, so the compiler cannot catch a swapped pair; the
     * subclass must pass each slot in this field-name order.
     */
    public Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout eventContainer, TextView ivRecord, TextView ivScreenAudio, TextView ivScreenLink, TextView ivScreenPic, TextView ivScreenVideo, TextView tvCastName) {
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
