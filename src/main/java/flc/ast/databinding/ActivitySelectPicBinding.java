package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the picture picker: a back, b picked strip, c grid, d confirm.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView a;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final RecyclerView c;
    @NonNull
    public final TextView d;

    public ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, RecyclerView b, RecyclerView c, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
