/*
 * Holds the first tab's six text views as final fields; Fragment1BindingImpl finds them by id and
 * passes them in once, after which they never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the first tab.
 */
public abstract class Fragment1Binding extends ViewDataBinding
{
    @NonNull
    public final TextView iv1;
    @NonNull
    public final TextView iv2;
    @NonNull
    public final TextView iv3;
    @NonNull
    public final TextView iv4;
    @NonNull
    public final TextView iv5;
    @NonNull
    public final TextView iv6;

    /**
     * All six are TextView, so only argument position decides which view lands in which field.
     */
    public Fragment1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView iv1, TextView iv2, TextView iv3, TextView iv4, TextView iv5, TextView iv6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
    }
}
