// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.EaseAlertDialog.
package com.hyphenate.easeui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A question with 确定 and, if asked for, 取消. The answer goes to the AlertDialogUser with the
 * bundle given.
 */
public class EaseAlertDialog extends AlertDialog {

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    public EaseAlertDialog(Context context, int titleId, int msgId, Bundle bundle, AlertDialogUser user, boolean showCancel) {
        super(context);
        setTitle(titleId);
        setMessage(context.getString(msgId));
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (user != null) {
                user.onResult(true, bundle);
            }
        });
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
                if (user != null) {
                    user.onResult(false, bundle);
                }
            });
        }
    }
}
