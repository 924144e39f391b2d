/*
 * Holds typed references to a screen's two StkEditText inputs, three radio buttons, three text
 * views, back and confirm image views and a container layout, so calling code reaches them without
 * looking them up by id. A subclass constructor finds the views and passes them here in parameter
 * order. Each one is stored once in a final field and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class ActivityRandomBinding extends ViewDataBinding
{
    @NonNull
    public final StkEditText etFrom;
    @NonNull
    public final StkEditText etTo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;

    /**
     * Parameter names differ from field names: editTextOne is stored as etFrom and editTextTwo as
     * etTo. Swapping two arguments of the same type therefore swaps the fields with no error.
     */
    public ActivityRandomBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEditText editTextOne, StkEditText editTextTwo, ImageView ivBack, ImageView ivConfirm, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RelativeLayout rlContainer, RelativeLayout rlData, TextView tvOne, TextView tvTwo, TextView tvThree) {
        // The local field count is the number of observable fields the binding tracks; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFrom = editTextOne;
        this.etTo = editTextTwo;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.rb1 = radioOne;
        this.rb2 = radioTwo;
        this.rb3 = radioThree;
        this.rlContainer = rlContainer;
        this.tv1 = tvOne;
        this.tv2 = tvTwo;
        this.tv3 = tvThree;
    }
}
