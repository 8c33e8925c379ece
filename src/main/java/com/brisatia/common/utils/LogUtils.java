/*
 * Writes warnings, errors and call traces to the Android log under one tag; String.valueOf turns a
 * null message into "null" instead of failing.
 */
package com.brisatia.common.utils;

import android.util.Log;

/**
 * 日志输出，TAG 统一为 LogUtils
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    /**
     * 记录生命周期：调用方的类名与方法名
     */
    public static void trace(Object object) {
        // A new Throwable captures the current stack, which is how the caller's method name is
        // found; object must not be null.
        StackTraceElement[] elements = new Throwable().getStackTrace();
        // 0 是 trace，1 是调用 trace 的方法（Android 与 JVM 相同）
        String method = elements.length > 1 ? elements[1].getMethodName() : "";
        Log.d(TAG, object.getClass().getSimpleName() + "." + method);
    }
}
