package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

/**
 * Holds the views of the random-pick screen; every field is final and set once by the constructor.
 */
public abstract class ActivityRandomBinding extends ViewDataBinding
{
    @NonNull
    public final StkEditText editTextOne;
    @NonNull
    public final StkEditText editTextTwo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;

    /**
     * Parameters rlData is accepted but not stored, so there is no field for that view; callers
     * still pass it in constructor order.
     */
    public ActivityRandomBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEditText editTextOne, StkEditText editTextTwo, ImageView ivBack, ImageView ivConfirm, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RelativeLayout rlContainer, RelativeLayout rlData, TextView tvOne, TextView tvTwo, TextView tvThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextOne = editTextOne;
        this.editTextTwo = editTextTwo;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.rlContainer = rlContainer;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
    }
}
