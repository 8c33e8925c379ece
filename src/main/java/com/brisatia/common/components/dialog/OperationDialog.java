/*
 * A DialogFragment configured by chained setters before it is shown. onCreateView inflates the
 * layout, applies the optional background and hands the view to the render callback. onStart then
 * applies the outside-touch rule, back-key handling, a transparent window, side padding, gravity
 * and a full-width, wrap-height size. The setters only store values, which these two lifecycle
 * steps read, so set everything before show.
 */
package com.brisatia.common.components.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 以布局 id 构建的弹框：setLayoutId 给出内容布局，setRender 在视图创建后填充内容、绑定点击，
 * setBackgroundDrawableResource 给内容设背景。默认在底部弹出、宽度铺满（减去左右边距）、点外部和返回键都可关闭
 */
public class OperationDialog extends DialogFragment {

    /**
     * Called once per view creation, with this fragment so content can dismiss it.
     */
    public interface OnRenderListener {
        void render(OperationDialog dialog, View view);
    }

    private int gravity = Gravity.BOTTOM;
    /**
     * Must be a valid layout resource before show. The default of 0 makes inflation fail.
     */
    private int layoutId;
    private int backgroundDrawableResource;
    /**
     * Pixel values, since onStart passes them directly to setPadding.
     */
    private int marginLeft;
    private int marginRight;
    private boolean canceledOnTouchOutside = true;
    private boolean cantBackDismiss;
    private OnRenderListener render;

    public OperationDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public OperationDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public OperationDialog setBackgroundDrawableResource(int backgroundDrawableResource) {
        this.backgroundDrawableResource = backgroundDrawableResource;
        return this;
    }

    public OperationDialog setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public OperationDialog setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public OperationDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * true 时返回键不关闭弹框
     */
    public OperationDialog setCantBackDismiss(boolean cantBackDismiss) {
        this.cantBackDismiss = cantBackDismiss;
        return this;
    }

    public OperationDialog setRender(OnRenderListener render) {
        this.render = render;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 lets DialogFragment pick its default dialog theme, while the title bar is
        // removed.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // A value of 0 means no background, which leaves the layout's own background in place.
        if (backgroundDrawableResource != 0) {
            view.setBackgroundResource(backgroundDrawableResource);
        }
        if (render != null) {
            // Runs before the view is attached, so rendering must rely only on the view and this
            // dialog.
            render.render(this, view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not showing as a dialog, and the window
        // setup is then skipped.
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Returning true consumes the back key, both down and up events, only while
        // cantBackDismiss is set. Otherwise the default handling closes the dialog.
        dialog.setOnKeyListener((d, keyCode, event) -> cantBackDismiss && keyCode == KeyEvent.KEYCODE_BACK);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window leaves only the content view's own background visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The padding narrows the full-width window. With 32px on each side of a 1080px-wide
            // screen, the content gets 1016px.
            window.getDecorView().setPadding(marginLeft, 0, marginRight, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = gravity;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }
}
