/*
 * Lazily created singleton that converts between dp and pixels and reports the screen size,
 * reading the application's current DisplayMetrics on every call.
 */
package com.brisatia.common.utils;

import android.util.DisplayMetrics;

import com.brisatia.common.application.BaseApplication;

public class BasicUtils {
    private static BasicUtils basic;

    private BasicUtils() {
    }

    public static synchronized BasicUtils getBasicUtils() {
        if (basic == null) {
            basic = new BasicUtils();
        }
        return basic;
    }

    /**
     * @return 最小边距大小
     */
    public int basePadding() {
        // 16dp, which is 32 pixels at density 2.0.
        return convertDpToPixel(16);
    }

    public int convertDpToPixel(int dp) {
        DisplayMetrics metrics = BaseApplication.getApplication().getResources().getDisplayMetrics();
        // The float product is truncated toward zero, e.g. 15dp at density 2.625 gives 39.375,
        // returned as 39.
        return (int) (dp * metrics.density);
    }

    public int convertPixelToDp(int px) {
        DisplayMetrics metrics = BaseApplication.getApplication().getResources().getDisplayMetrics();
        // Also truncates: 100px at density 2.75 gives 36.36, returned as 36.
        return (int) (px / metrics.density);
    }

    public int displayWidth() {
        DisplayMetrics metrics = BaseApplication.getApplication().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int displayHeight() {
        DisplayMetrics metrics = BaseApplication.getApplication().getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
