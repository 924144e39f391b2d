/*
 * Keeps final references to the settings screen's back image and switch, supplied once by
 * ActivitySettingBindingImpl after it finds them by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen: back and the personal-recommendation switch.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Switch swPersonalRecommend;

    /**
     * Passes the binding component, root and observed-field count up to ViewDataBinding before
     * storing the views.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, Switch swPersonalRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.swPersonalRecommend = swPersonalRecommend;
    }
}
