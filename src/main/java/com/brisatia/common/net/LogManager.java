/*
 * Writes debug-level logs under one fixed tag.
 */
package com.brisatia.common.net;

import android.util.Log;

/**
 * 网络请求日志
 */
public class LogManager {

    private static final String TAG = "RequestManager";

    public static void showMessage(String title, String message) {
        Log.d(TAG, title + " : " + message);
    }

    public static void showShort(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }
}
