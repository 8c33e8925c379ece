/*
 * Opens this app's market details page. It first limits the intent to the package in
 * HUAWEI_APP_MARKET, then tries any app that handles market links, and shows a toast when neither
 * exists.
 */
package com.brisatia.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 跳转应用市场
 */
public class AppMarketUtils {

    private static final String HUAWEI_APP_MARKET = "com.huawei.appmarket";

    /**
     * 打开华为应用市场中本应用的详情页；没有华为应用市场时交给任意应用市场
     */
    public static void goToHuaweiAppMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(HUAWEI_APP_MARKET);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
