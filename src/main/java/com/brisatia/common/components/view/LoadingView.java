/*
 * Loading dialog built in code: a transparent, undimmed window holding a centred ProgressBar.
 * updateWindow pins the window to the top and offsets it by marginTop, so anything above that
 * offset stays visible. The constructor and setRealMarginTop both store the margin and then
 * reapply the window layout.
 */
package com.brisatia.common.components.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 加载中：透明全屏弹框，中间一个转圈。给了上边距时从该位置往下覆盖，上方的标题栏等仍可见
 */
public class LoadingView extends Dialog {

    private int marginTop;

    public LoadingView(Context context) {
        this(context, 0);
    }

    public LoadingView(Context context, int marginTop) {
        super(context);
        this.marginTop = marginTop;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Removes the dimming Dialog applies by default, so only the spinner is visible over
            // the content.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        updateWindow();
    }

    /**
     * 覆盖区域的上边距（窗口内的 y 坐标，单位 px）
     */
    public void setRealMarginTop(int marginTop) {
        this.marginTop = marginTop;
        updateWindow();
    }

    private void updateWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.y = marginTop;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the screen height minus the offset, so the window ends at the screen bottom.
        // For example, a 1920px screen with marginTop 200 gives y 200 and height 1720. A margin of
        // 0 or less keeps MATCH_PARENT.
        params.height = marginTop > 0 ? screenHeight - marginTop : WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
