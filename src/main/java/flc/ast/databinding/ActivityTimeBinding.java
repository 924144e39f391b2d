/*
 * Exposes the clock screen's back image, root layout and four text views for date, hour, minute
 * and second. ActivityTimeBindingImpl supplies them once in the constructor, and here the root
 * itself is kept as a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the clock screen; rootLayout is the root, whose taps show or hide back.
 */
public abstract class ActivityTimeBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvSecond;

    /**
     * All four text views share a type, so the subclass must pass them in this order or values
     * land in the wrong view.
     */
    public ActivityTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rootLayout, TextView tvDate, TextView tvHour, TextView tvMin, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvSecond = tvSecond;
    }
}
