package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.fragment3.barrage.MarqueeTextView;

/**
 * Views of the barrage screen: a text input, b back, c close, d settings, e start, f background, g
 * settings panel, h speed list, i text colour list, j background colour list, k scrolling text.
 */
public abstract class ActivityBarrageBinding extends ViewDataBinding
{
    @NonNull
    public final EditText a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final RelativeLayout f;
    @NonNull
    public final RelativeLayout g;
    @NonNull
    public final RecyclerView h;
    @NonNull
    public final RecyclerView i;
    @NonNull
    public final RecyclerView j;
    @NonNull
    public final MarqueeTextView k;

    public ActivityBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText a, ImageView b, ImageView c, ImageView d, ImageView e, RelativeLayout f, RelativeLayout g, RecyclerView h, RecyclerView i, RecyclerView j, MarqueeTextView k) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
