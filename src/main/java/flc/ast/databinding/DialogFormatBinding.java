package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the format dialog: a option list, b cancel, c confirm.
 */
public abstract class DialogFormatBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;

    public DialogFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a, TextView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
