// Stand-in for the XPopup dialog library (outside code, no registry serves it): a confirm popup
// shown as a plain AlertDialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /** An AlertDialog is dropped once dismissed anyway. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        /** AlertDialog buttons always close the dialog. */
        public Builder autoDismiss(Boolean autoDismiss) {
            return this;
        }

        /**
         * XPopup returns a ConfirmPopupView here, while this stub returns an AlertDialog.
         */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> listener.onConfirm());
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            return builder.create();
        }
    }
}
