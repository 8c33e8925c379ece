// Stand-in for LockTableView (com.me.locktableview): locktableview.DisplayUtil.
package com.me.locktableview.locktableview;

import android.content.Context;

public class DisplayUtil {

    /** dp to px by the context's display density, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
