/*
 * Sends the user to the purchase flow through BaseAppCompatActivity.toMemberCvip. A null activity,
 * or an activity of any other type, does nothing.
 */
package com.brisatia.common.components.view;

import android.app.Activity;

import com.brisatia.common.base.BaseAppCompatActivity;

/**
 * 公共入口
 */
public class CommonViewFactory {

    /**
     * 完整数据在 Pro（金融数据库）中：弹出联系商务采购
     */
    public static void toDownload(Activity activity) {
        if (activity instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) activity).toMemberCvip();
        }
    }
}
