/*
 * Keeps final references to the flashlight layout's back and flash images and its container, set
 * once by the generated Impl subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the flashlight screen.
 */
public abstract class ActivityFlashLightBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final RelativeLayout rlContainer5;

    /**
     * Arguments after the first three come in field order, which the Impl matches by slot.
     */
    public ActivityFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivFlash, RelativeLayout rlContainer5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.rlContainer5 = rlContainer5;
    }
}
