/*
 * Detects the soft keyboard opening and closing by watching how tall the activity's visible window
 * frame is on every global layout pass. The layout callback compares the current visible height
 * with the last recorded one. A drop of more than 200 pixels is reported as show and a rise of
 * more than 200 as hide, each with the difference, and then the stored height is updated. The
 * first pass only records a baseline. Callers use setListener, which builds an instance and
 * attaches the callback.
 */
package com.brisatia.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * @Description 作用: 监听软键盘的显示与隐藏
 */
public class SoftKeyBoardListener {
    private View rootView;
    /**
     * 最近一次测量到的rootView可视高度
     */
    int rootViewVisibleHeight;

    /**
     * Null until set; the layout callback checks for null, so height changes are still tracked
     * before a callback is attached.
     */
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    /**
     *
     * @param activity 引用
     */
    public SoftKeyBoardListener(Activity activity) {
        //获取外层decorView
        rootView = activity.getWindow().getDecorView();
        //添加布局改变监听
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            //获取可见区域
            rootView.getWindowVisibleDisplayFrame(r);
            //计算出可见屏幕的高度
            int displayHeight = r.height();
            System.out.println(""+displayHeight);
            //首次测量，仅记录高度
            if (rootViewVisibleHeight == 0) {
                // Zero means no baseline yet, so the first layout pass never reports a change.
                rootViewVisibleHeight = displayHeight;
                return;
            }

            //rootView可视区域高度没有变化，可以暂时认为键盘状态没有 改变
            if (rootViewVisibleHeight == displayHeight) {
                return;
            }

            //高度变小超过200，可以看做软键盘显示了
            if (rootViewVisibleHeight - displayHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    // Example: baseline 1920, new height 1100, drop 820 > 200, so
                    // keyBoardShow(820) is called and the baseline becomes 1100.
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - displayHeight);
                }
                rootViewVisibleHeight = displayHeight;
                return;
            }

            //高度变大超过200，可以看做软键盘隐藏了
            if (displayHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(displayHeight - rootViewVisibleHeight);
                }
                // Changes of 200 or less reach no update, so the baseline keeps the older height
                // for the next comparison.
                rootViewVisibleHeight = displayHeight;
            }



        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * Each call registers one more layout listener on the decor view; the instance is not
     * returned.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }


    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }
}
