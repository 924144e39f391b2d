/*
 * Exposes the link play screen's text field, two image buttons and two bar frames as typed fields
 * for screen code. A concrete subclass locates them in the inflated tree and passes them in, and
 * the constructor stores them unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the link play screen.
 */
public abstract class ActivityLinkPlayBinding extends ViewDataBinding
{
    @NonNull
    public final EditText etLinkPlay;
    @NonNull
    public final ImageView ivLinkPlayBack;
    @NonNull
    public final ImageView ivLinkPlayConfirm;
    @NonNull
    public final FrameLayout viewNavBar;
    @NonNull
    public final FrameLayout viewStatusBar;

    /**
     * The parameters follow the field order, not the order in which the views sit in the layout.
     * Both image views and both frames share a type, so positional mistakes still compile.
     */
    public ActivityLinkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etLinkPlay, ImageView ivLinkPlayBack, ImageView ivLinkPlayConfirm, FrameLayout viewNavBar, FrameLayout viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLinkPlay = etLinkPlay;
        this.ivLinkPlayBack = ivLinkPlayBack;
        this.ivLinkPlayConfirm = ivLinkPlayConfirm;
        this.viewNavBar = viewNavBar;
        this.viewStatusBar = viewStatusBar;
    }
}
