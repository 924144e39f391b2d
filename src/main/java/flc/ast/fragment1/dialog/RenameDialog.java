/*
 * Dialog for entering a name. Type 10 or 11 picks the title, setName fills the field, and a text
 * watcher caps typed input at 8 characters. Confirming an empty field shows a tip and keeps the
 * dialog open; otherwise the dialog closes and passes the text to the listener. setType and
 * setName must be called before initView reads them.
 */
package flc.ast.fragment1.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameBinding;

import jyfn.bbyt.bzys.R;

import stark.common.basic.base.BaseSmartDialog;

public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener{
    private String currentName; //当前的name
    /**
     * Stays 0 if setType is never called; any value other than 10 or 11 keeps the title from the
     * layout.
     */
    private int currentType;    //当前的dialog类型
    private RenameConfirmListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        if (currentType == 10) {
            mDataBinding.tvRenameTitle.setText("重命名");
        } else if (currentType == 11) {
            mDataBinding.tvRenameTitle.setText("文件名");
        }
        // The field is filled before the watcher is attached at the next steps, so the prefilled
        // name is never checked.
        mDataBinding.etRename.setText(currentName);
        mDataBinding.ivRenameClose.setOnClickListener(this);
        mDataBinding.ivRenameConfirm.setOnClickListener(this);
        mDataBinding.etRename.addTextChangedListener(new TextWatcher() {

            public CharSequence lastText;
            public int addedCount;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text after the change and how many characters it gained are recorded here,
                // and afterTextChanged checks its length against 8.
                lastText = charSequence;
                // Inserted minus removed characters. Typing one character gives 1; backspace gives
                // -1; replacing two characters with one gives -1, so nothing is trimmed.
                addedCount = i2 - i1;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // Deleting from one before the cursor to the selection end removes the character
                // just typed.
                int selStart = mDataBinding.etRename.getSelectionStart();
                // Example: with 8 characters and the cursor at the end, typing a ninth gives
                // lastText length 9, addedCount 1 and cursor 9. Then delete(8, 9) brings the text
                // back to 8 characters.
                int selEnd = mDataBinding.etRename.getSelectionEnd();
                //限截输入字符个数
                if (lastText.length() > 8 && addedCount > 0) {
                    //删除多余输入的字（不会显示出来）
                    editable.delete(selStart - 1, selEnd);
                    // Calling setText runs the watcher again. That change adds nothing, so it does
                    // not loop; a longer given name is only cut where the user types.
                    mDataBinding.etRename.setText(editable);//显示编辑后的内容
                    // The cursor is put at position 8, the end of the text when the typing ran past 8.
                    mDataBinding.etRename.setSelection(8);
                    // The tip is shown once for each character that gets trimmed.
                    ToastUtils.showShort(R.string.max_text_tips);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRenameClose:
                dismiss();
                break;
            case R.id.ivRenameConfirm:
                String text = mDataBinding.etRename.getText().toString();
                // Only an empty string is rejected; a name made of spaces passes through.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.et_rename_tips);
                } else {
                    // The dialog closes before the listener is called, matching the delete and
                    // format dialogs.
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm(text);
                    }
                }
                break;
            default:
                break;
        }
    }

    public interface RenameConfirmListener {
        void onConfirm(String name);
    }

    public void setName(String name) {
        currentName = name;
    }

    public void setType(int type) {
        currentType = type;
    }
    /**
     * Read only when confirm is tapped, so a null listener just closes the dialog.
     */
    public void setListener(RenameConfirmListener listener) {
        this.listener = listener;
    }

}
