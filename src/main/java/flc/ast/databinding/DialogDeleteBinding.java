package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete dialog: a cancel, b confirm.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;

    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, ImageView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
