package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the mine tab: imageView1 to imageView4 are the entries iv1 to iv4.
 */
public abstract class Fragment4Binding extends ViewDataBinding
{
    @NonNull
    public final TextView imageView1;
    @NonNull
    public final TextView imageView2;
    @NonNull
    public final TextView imageView3;
    @NonNull
    public final TextView imageView4;

    public Fragment4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView imageView1, TextView imageView2, TextView imageView3, TextView imageView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }
}
