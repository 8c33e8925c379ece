// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.util.SmartUtil.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    /** Device-independent pixels to pixels, by the system display density. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
