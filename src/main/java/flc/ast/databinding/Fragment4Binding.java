/*
 * Holds four text views of one layout as non-null final fields, set once by the constructor; the
 * Impl subclass passes them in after mapping the view tree, and the first three arguments go to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the mine tab.
 */
public abstract class Fragment4Binding extends ViewDataBinding
{
    @NonNull
    public final TextView iv1;
    @NonNull
    public final TextView iv2;
    @NonNull
    public final TextView iv3;
    @NonNull
    public final TextView iv4;

    public Fragment4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView iv1, TextView iv2, TextView iv3, TextView iv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
    }
}
