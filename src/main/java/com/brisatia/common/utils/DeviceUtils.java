/*
 * Identifies the device maker by comparing the lower-cased Build.BRAND with fixed brand strings.
 * Two of the checks accept either of two brand values.
 */
package com.brisatia.common.utils;

import android.os.Build;

/**
 * 目前已知厂商
 * 1、华为
 * 2、小米
 * 3、OPPO
 * 4、VIVO
 * 5、三星
 */

public class DeviceUtils {
    /**
     * Lower-casing lets the exact equality checks below ignore the case of the reported brand.
     */
    public static String getDeviceBrand() {
        return Build.BRAND.toLowerCase();
    }

    public static boolean isHuawei() {
        return "huawei".equals(getDeviceBrand());
    }

    public static boolean isXiaomi() {
        return "xiaomi".equals(getDeviceBrand()) || "redmi".equals(getDeviceBrand());
    }

    public static boolean isVivo() {
        return "vivo".equals(getDeviceBrand());
    }

    public static boolean isOppo() {
        return "oppo".equals(getDeviceBrand()) || "realme".equals(getDeviceBrand());
    }

    public static boolean isSamsung() {
        return "samsung".equals(getDeviceBrand());
    }
}
