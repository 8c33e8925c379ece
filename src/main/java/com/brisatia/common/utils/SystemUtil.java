/*
 * Returns the Android release string from Build.VERSION.RELEASE.
 */
package com.brisatia.common.utils;

import android.os.Build;

/**
 * 系统信息
 */
public class SystemUtil {

    /**
     * 系统版本号，如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
