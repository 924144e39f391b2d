/*
 * Asks the user to confirm a delete with cancel and confirm buttons. Both buttons close the
 * dialog. Confirm then calls the listener passed to setListener, if one is set.
 */
package flc.ast.fragment1.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteBinding;

import jyfn.bbyt.bzys.R;

import stark.common.basic.base.BaseSmartDialog;

public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener{
    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivDeleteCancel.setOnClickListener(this);
        mDataBinding.ivDeleteConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDeleteCancel:
                dismiss();
                break;
            case R.id.ivDeleteConfirm:
                // The dialog is dismissed before the callback runs, so the listener acts with the
                // dialog already closed; with no listener set, confirm behaves like cancel.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Read only at click time, so it can be set before or after the dialog is shown.
     */
    private DeleteConfirmListener listener;

    public void setListener(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    public interface DeleteConfirmListener {
        void onConfirm();
    }

}
