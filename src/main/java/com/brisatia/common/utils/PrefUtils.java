/*
 * Wraps the app's default SharedPreferences file with a getter and a writer for each value type,
 * plus single-key and whole-file removal.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 读写应用的默认偏好文件（聊天记录直接从中读 user_code），SPrefUtils 的每个值都经由这里存取
 */
public class PrefUtils {

    /**
     * Looks the file up on each call; the framework caches the instance, so repeated lookups
     * return the same object.
     */
    private static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public static void writeString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key returns defValue; reading a key that was stored with another type throws
     * ClassCastException.
     */
    public static String getString(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    public static void writeInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return get(context).getInt(key, defValue);
    }

    public static void writeLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return get(context).getLong(key, defValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    public static void remove(Context context, String key) {
        get(context).edit().remove(key).apply();
    }

    /**
     * Clears every key in the default file, not only the keys written through this class.
     */
    public static void removeAll(Context context) {
        get(context).edit().clear().apply();
    }
}
