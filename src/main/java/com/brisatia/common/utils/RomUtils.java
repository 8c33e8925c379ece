/*
 * Identifies the vendor system from the lowercased Build.BRAND and reads its version from a vendor
 * system property. It also reads the marketing model name. When a property is empty it falls back
 * to the stock Build values.
 */
package com.brisatia.common.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 手机厂商系统（ROM）的名称、版本和机型名
 */
public class RomUtils {

    /**
     * Immutable holder for the result; its package-private constructor keeps creation inside this
     * package.
     */
    public static class RomInfo {
        private final String osName;
        private final String version;
        private final String marketModelName;

        RomInfo(String osName, String version, String marketModelName) {
            this.osName = osName;
            this.version = version;
            this.marketModelName = marketModelName;
        }

        public String getOsName() {
            return osName;
        }

        public String getVersion() {
            return version;
        }

        public String getMarketModelName() {
            return marketModelName;
        }
    }

    public static RomInfo getRomInfo() {
        // A null brand becomes "" and so lands in the default Android branch.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String osName;
        String version;
        switch (brand) {
            case "huawei":
            case "honor":
                osName = "EMUI";
                version = getProp("ro.build.version.emui");
                break;
            case "xiaomi":
            case "redmi":
                osName = "MIUI";
                version = getProp("ro.miui.ui.version.name");
                break;
            case "oppo":
            case "realme":
                osName = "ColorOS";
                version = getProp("ro.build.version.opporom");
                break;
            case "vivo":
                osName = "Funtouch";
                version = getProp("ro.vivo.os.version");
                break;
            case "meizu":
                osName = "Flyme";
                // This branch reads Build.DISPLAY instead of a property.
                version = Build.DISPLAY;
                break;
            default:
                osName = "Android";
                version = Build.VERSION.RELEASE;
                break;
        }
        // Covers any branch whose property was unreadable; e.g. a vendor branch on a device
        // without that key reports the Android release instead.
        if (TextUtils.isEmpty(version)) {
            version = Build.VERSION.RELEASE;
        }
        String marketName = getProp("ro.product.marketname");
        if (TextUtils.isEmpty(marketName)) {
            marketName = Build.MODEL;
        }
        return new RomInfo(osName, version, marketName);
    }

    /**
     * 读取系统属性，读不到时为 ""
     */
    @SuppressLint("PrivateApi")
    private static String getProp(String key) {
        try {
            // SystemProperties is a hidden framework class, so it is reached by reflection; get is
            // static, which is why the receiver is null, and "" is passed as its default.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
