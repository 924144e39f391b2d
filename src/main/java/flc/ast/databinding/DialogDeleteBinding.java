/*
 * Holds the delete dialog's cancel and confirm images as final fields, set once by
 * DialogDeleteBindingImpl from the views it finds by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete dialog.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivDeleteCancel;
    @NonNull
    public final ImageView ivDeleteConfirm;

    /**
     * Both parameters are ImageView, so swapping them compiles but reverses cancel and confirm.
     */
    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeleteCancel, ImageView ivDeleteConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteCancel = ivDeleteCancel;
        this.ivDeleteConfirm = ivDeleteConfirm;
    }
}
