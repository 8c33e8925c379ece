/*
 * Stores a few flags and counters in a private SharedPreferences file and decides when the "allow
 * contact" prompt may appear. showAllowContact returns true at most once per three days, and each
 * true result stamps the time and raises a show counter. After neverShowAllowContact sets its
 * flag, showAllowContact returns false from then on. isShowNeverBtn turns true once the counter
 * passes 3.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description 作用: 保存少量本地数据
 */
public class SpUtil {
    SharedPreferences sharedPreferences;
    public static final String SP_NAME = "saveSmallData";
    /**
     * 259,200,000 ms, which fits in int before being widened to long.
     */
    final long showAllowContactTime = 1000 * 60 * 60 * 24 * 3; // 3 days
    final int showNeverBtn = 3;

    public SpUtil(Context context) {
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void saveShowPro(boolean status){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("showPro", status);
        editor.commit();
    }

    public boolean getShowPro(){
        return sharedPreferences.getBoolean("showPro", true);
    }

    public boolean showAllowContact(){
        if (isNeverShowAllowContact()) {
            return false;
        }
        // With no stored time the default 0 makes the gap huge, so the first call returns true.
        boolean status = System.currentTimeMillis() - sharedPreferences.getLong("showAllowContactTime", 0) >= showAllowContactTime;
        if (status) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("showAllowContactTime", System.currentTimeMillis());
            int count = sharedPreferences.getInt("countShowAllowContact", 0);
            editor.putInt("countShowAllowContact", ++count);
            editor.commit();
        }
        return status;
    }

    public void neverShowAllowContact() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("neverShowAllowContactTime", true);
        editor.commit();
    }

    public boolean isShowNeverBtn(){
        int count = sharedPreferences.getInt("countShowAllowContact", 0);
        // Strictly greater, so this is true from the fourth recorded display onward.
        return showNeverBtn < count;
    }

    public boolean isNeverShowAllowContact() {
        return sharedPreferences.getBoolean("neverShowAllowContactTime", false);
    }
}
