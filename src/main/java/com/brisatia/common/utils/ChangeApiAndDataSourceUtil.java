/*
 * Keeps a two-state mode, test (0) or production (1), in the private SharedPreferences file
 * "ApiModel" under "curModel". Each getter rereads the stored value, and changeModel flips it and
 * stores it.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brisatia.common.application.BaseApplication;

/**
 * Description:用于debug版本切换接口和数据
 */
public final class ChangeApiAndDataSourceUtil {
    public final static String[] MODE_STR = {"测试接口,测试数据", "正式接口,正式数据"};
    /**
     * Cached copy of the mode, also used as the default when nothing is stored yet, so a fresh
     * install reads 0.
     */
    private static int curModel = 0;// 0代表测试  1代表正式

    public static String getCurModelStr() {
        curModel = BaseApplication.getApplication().getSharedPreferences("ApiModel", Context.MODE_PRIVATE).getInt("curModel", curModel);

        // The stored value indexes MODE_STR directly, so it must be 0 or 1.
        return MODE_STR[curModel];
    }

    /**
     * 测试接口
     */
    public static boolean getApiTest() {
        // With two modes, getApiTest and getDataOnline always return opposite values.
        return getCurModelInt() == 0 ? true : false;
    }

    /**
     * 正式数据
     */
    public static boolean getDataOnline() {
        return getCurModelInt() == 1 ? true : false;
    }

    private static int getCurModelInt() {
        curModel = BaseApplication.getApplication().getSharedPreferences("ApiModel", Context.MODE_PRIVATE).getInt("curModel", curModel);
        return curModel;
    }

    public static void changeModel() {
        // Cycles 0 to 1 and 1 back to 0; commit writes synchronously before returning.
        curModel = getCurModelInt() + 1;
        if (curModel >= MODE_STR.length)
            curModel = 0;

        SharedPreferences sharedPreferences = BaseApplication.getApplication().getSharedPreferences("ApiModel", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("curModel", curModel);
        editor.commit();
    }
}
