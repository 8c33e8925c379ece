/*
 * Shows modal prompts through MaterialDialog, using title and text colors taken from app
 * resources.
 */
package com.brisatia.common.components.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;

/**
 * 通用提示框
 */
public class CommonDialog {

    /**
     * 带“确定”“取消”两个按钮的提示框，确定时执行 onPositive，取消只关闭
     */
    public static void showTowBtn(Context context, String title, String content, MaterialDialog.SingleButtonCallback onPositive) {
        // Called with a Context, which also resolves the colors, so it should be an Activity that
        // can show dialogs.
        new MaterialDialog.Builder(context)
                .title(title)
                .titleColor(ContextCompat.getColor(context, R.color.text_level_1))
                .content(content)
                .contentColor(ContextCompat.getColor(context, R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(context, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // Dismisses first, then runs the callback. The callback gets the dialog
                    // already dismissed, and a null callback just closes it.
                    dialog.dismiss();
                    if (onPositive != null) {
                        onPositive.onClick(dialog, which);
                    }
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(context, R.color.text_level_3))
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }
}
