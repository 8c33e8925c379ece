/*
 * Shows a full-screen overlay `root` on a host ViewGroup over a semi-transparent black backdrop,
 * and slides it in and out with animators that subclasses build. `show` adds `root` to the host
 * and, after layout, runs the cached open animator. `dismiss` tells the dismiss listener, cancels
 * any running open slide and runs the close animator, whose end callback removes `root`. No
 * showing flag is stored: `isShowIng` finds `root` among the host's direct children, and
 * subclasses must assign `root` before `show` or `dismiss` do anything.
 */
package com.brisatia.common.components.filterview.recruit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseFilterView implements Animator.AnimatorListener {
    protected ViewGroup attachToView;
    protected ViewGroup root;
    protected final ViewGroup.LayoutParams rootParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    protected ObjectAnimator openAnimator;
    protected ObjectAnimator closeAnimator;
    private OnFilterDismissListener dismissListener; // 结束时回调

    protected abstract ObjectAnimator getCloseAnimator(ViewGroup root);

    protected abstract ObjectAnimator getOpenAnimator(ViewGroup root);

    public void setDismissListener(OnFilterDismissListener listener) {
        dismissListener = listener;
    }

    public void show(ViewGroup attachToView) {
        if (attachToView == null) {
            return;
        }
        if (root == null) {
            return;
        }
        if (isShowIng(attachToView)) {
            return;
        }
        this.attachToView = attachToView;

        // 设置背景颜色和遮罩
        root.setBackgroundColor(Color.parseColor("#50000000"));


        // A tap on the backdrop itself closes the overlay.
        root.setOnClickListener(v -> dismiss());

        attachToView.addView(root, rootParam);
        // Posted so `root` is laid out and subclasses can read its height. The animator is built
        // once and reused, so it keeps the height from the first showing.
        root.post(() -> {
            if (openAnimator == null) {
                openAnimator = getOpenAnimator(root);
                openAnimator.setDuration(200);
            }
            openAnimator.start();
        });
    }

    public void dismiss() {
        if (attachToView == null) {
            return;
        }
        if (root == null) {
            return;
        }
        if (!isShowIng(attachToView)) {
            return;
        }
        // A close already in flight is left to finish, so repeated taps neither restart it nor
        // call the listener twice.
        if (closeAnimator != null && closeAnimator.isRunning()) {
            return;
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        if (openAnimator != null && openAnimator.isRunning()) {
            openAnimator.cancel();
        }
        if (closeAnimator == null) {
            closeAnimator = getCloseAnimator(root);
            closeAnimator.setDuration(200);
        }
        // The listener is added on each dismiss and removed in `onAnimationEnd`, so copies do not
        // pile up across showings.
        closeAnimator.addListener(this);
        closeAnimator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // `attachToView` is kept after the removal; `isShowIng` then returns false for it, so a
        // later `dismiss` stops at its guard.
        attachToView.removeView(root);
        closeAnimator.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Checks direct children only, by identity.
     */
    public boolean isShowIng(ViewGroup target) {
        for (int i = 0; i < target.getChildCount(); i++) {
            if (target.getChildAt(i) == root) {
                return true;
            }
        }
        return false;
    }

    public interface OnFilterDismissListener {
        void onDismiss();
    }

    /**
     * Returns the `android.R.id.content` frame that holds the activity's layout, not the decor
     * view itself.
     */
    public static ViewGroup getDecorView(AppCompatActivity activity) {
        return (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

}
