/*
 * Holds the format dialog's list and its cancel and confirm texts as final fields, assigned once
 * by DialogFormatBindingImpl from views found by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the format dialog.
 */
public abstract class DialogFormatBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView rvFormat;
    @NonNull
    public final TextView tvFormatCancel;
    @NonNull
    public final TextView tvFormatConfirm;

    /**
     * The list comes first here though it is mapped to slot 3; the subclass reorders slots to
     * match.
     */
    public DialogFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFormat, TextView tvFormatCancel, TextView tvFormatConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFormat = rvFormat;
        this.tvFormatCancel = tvFormatCancel;
        this.tvFormatConfirm = tvFormatConfirm;
    }
}
