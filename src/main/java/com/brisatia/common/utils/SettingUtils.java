/*
 * Rate-limits an invest-info tip with a timestamp in the private "QmpSetting" preferences:
 * canShowInvestInfoTips checks whether over seven days have passed, and nextShowInvestInfoTips
 * stamps now.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingUtils {

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("QmpSetting", Context.MODE_PRIVATE);
    }

    static final String INVEST_INFO_TIPS = "investInfoTips";
    /**
     * 7*24*60*60*1000 = 604,800,000, which fits in int before widening to long.
     */
    static final long INVEST_INFO_TIPS_TIME = 7 * 24 * 60 * 60 * 1000;

    public static boolean canShowInvestInfoTips(Context context) {
        long tops = get(context).getLong(INVEST_INFO_TIPS, 0);
        // 7天
        return System.currentTimeMillis() - tops > INVEST_INFO_TIPS_TIME;
    }

    public static void nextShowInvestInfoTips(Context context) {
        get(context).edit().putLong(INVEST_INFO_TIPS, System.currentTimeMillis()).apply();
    }
}
