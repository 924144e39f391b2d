/*
 * Holds the rename dialog's title text, close and confirm images and text input as final fields,
 * set once by DialogRenameBindingImpl from views found by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rename dialog.
 */
public abstract class DialogRenameBinding extends ViewDataBinding
{
    @NonNull
    public final EditText etRename;
    @NonNull
    public final ImageView ivRenameClose;
    @NonNull
    public final ImageView ivRenameConfirm;
    @NonNull
    public final TextView tvRenameTitle;

    /**
     * Close and confirm are both ImageView, so their order here must match the subclass call or
     * the two buttons swap.
     */
    public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRename, ImageView ivRenameClose, ImageView ivRenameConfirm, TextView tvRenameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRename = etRename;
        this.ivRenameClose = ivRenameClose;
        this.ivRenameConfirm = ivRenameConfirm;
        this.tvRenameTitle = tvRenameTitle;
    }
}
