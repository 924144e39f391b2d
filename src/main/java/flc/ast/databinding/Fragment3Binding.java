package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Views of the tools tab: a banner, b to g the entries iv1 to iv6, h the page dot row, i the event
 * container.
 */
public abstract class Fragment3Binding extends ViewDataBinding
{
    @NonNull
    public final Banner a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final RelativeLayout i;

    public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner a, TextView b, TextView c, TextView d, TextView e, TextView f, TextView g, LinearLayout h, RelativeLayout i) {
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
    }
}
