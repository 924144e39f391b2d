/*
 * Holds the tools tab's views as final fields: a Banner from the com.youth.banner library, six
 * text views, a linear layout and a relative layout. A concrete subclass passes each in once
 * through the constructor, and the fields never change afterward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Views of the tools tab.
 */
public abstract class Fragment3Binding extends ViewDataBinding
{
    @NonNull
    public final Banner banner;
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
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * Six parameters are TextView, so position alone decides which view fills iv1 to iv6; a
     * subclass must keep this order.
     */
    public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView iv1, TextView iv2, TextView iv3, TextView iv4, TextView iv5, TextView iv6, LinearLayout llPoint, RelativeLayout rlContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.llPoint = llPoint;
        this.rlContainer = rlContainer;
    }
}
