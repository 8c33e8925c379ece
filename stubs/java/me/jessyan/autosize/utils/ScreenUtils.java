// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.ScreenUtils (me.jessyan:autosize 1.2.x).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /** 屏幕宽高（px），{宽, 高} */
    public static int[] getScreenSize(Context context) {
        // Only getMetrics is used, while AndroidAutoSize reads the real display size, which
        // includes system bars.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
