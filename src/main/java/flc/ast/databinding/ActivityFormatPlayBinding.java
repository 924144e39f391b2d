package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Views of the format play screen: a player, b back, c confirm, d bit rate, e frame rate, f name,
 * g resolution, h target.
 */
public abstract class ActivityFormatPlayBinding extends ViewDataBinding
{
    @NonNull
    public final StandardGSYVideoPlayer a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;

    public ActivityFormatPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, StandardGSYVideoPlayer a, ImageView b, ImageView c, TextView d, TextView e, TextView f, TextView g, TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
