package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the video picker: a back, b confirm, c picked strip, d grid.
 */
public abstract class ActivitySelectVideoBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final RecyclerView c;
    @NonNull
    public final RecyclerView d;

    public ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, ImageView b, RecyclerView c, RecyclerView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
