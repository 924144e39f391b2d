package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Views of the cartoon recommend screen: a banner, b and c event containers, d back, e dot row, f
 * list.
 */
public abstract class ActivityCartoonRecommendBinding extends ViewDataBinding
{
    @NonNull
    public final Banner a;
    @NonNull
    public final FrameLayout b;
    @NonNull
    public final FrameLayout c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final RecyclerView f;

    public ActivityCartoonRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner a, FrameLayout b, FrameLayout c, ImageView d, LinearLayout e, RecyclerView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
