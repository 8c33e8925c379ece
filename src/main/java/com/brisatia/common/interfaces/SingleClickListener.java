/*
 * Click listener base class that debounces by wall-clock time, passing a click on to onSingleClick
 * only when at least one second has gone by since the last click it passed on.
 */
package com.brisatia.common.interfaces;

import android.view.View;

/**
 * 防止重复点击：两次点击间隔不足 MIN_CLICK_DELAY_TIME 毫秒时，后一次不响应
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Ignored clicks leave lastClickTime unchanged, so taps at t, t+600 and t+1000 ms pass on
        // the first and third.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
