/*
 * Joins two strings with a chosen separator and reads strings, plurals and string arrays from the
 * application's resources. Each getAppend*Str wrapper passes one constant separator to
 * getAppendStr, which leaves out the separator when either side is empty. The resource helpers go
 * through BaseApplication.getApplication(), so they need it to return a live application.
 */
package com.brisatia.common.utils;

import android.text.TextUtils;

import androidx.arch.core.util.Function;

import com.brisatia.common.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    public static final String TIME_CUR = "至今";
    public static final String SPACE_EN = " ";
    public static final String TWO_SPACE_EN = "  ";
    /**
     * U+3000 is the full-width ideographic space, U+00A0 a no-break space, U+00B7 a middle dot and
     * U+FFFC the object replacement character.
     */
    public static final String SPACE_CH = "\u3000";
    public static final String SPACE_ONE_FONT = "\u00a0";
    public static final String APPEND_POINT = "\u00b7";
    public static final String APPEND_POINT_YM = ".";
    public static final String APPEND_LINE = "|";
    public static final String APPEND_LINE_SPACE_EN = " | ";
    public static final String APPEND_SPACE_EN_DASH = " - ";
    public static final String APPEND_DASH = "-";
    public static final String APPEND_REPLACE = "\uFFFC";

    public static String getAppendPointStr(String str1, String str2) {
        return getAppendStr(APPEND_POINT, str1, str2);
    }

    public static String getAppendLineStr(String str1, String str2) {
        return getAppendStr(APPEND_LINE, str1, str2);
    }

    public static String getAppendLineSpaceEnStr(String str1, String str2) {
        return getAppendStr(APPEND_LINE_SPACE_EN, str1, str2);
    }

    public static String getAppendDashStr(String str1, String str2) {
        return getAppendStr(APPEND_DASH, str1, str2);
    }

    public static String getAppendSpaceEnDashStr(String str1, String str2) {
        return getAppendStr(APPEND_SPACE_EN_DASH, str1, str2);
    }

    public static String getAppendENSpaceStr(String str1, String str2) {
        return getAppendStr(SPACE_EN, str1, str2);
    }

    public static String getAppendENSpaceStr2(String str1, String str2) {
        return getAppendStr(TWO_SPACE_EN, str1, str2);
    }

    public static String getAppendCHSpaceStr(String str1, String str2) {
        return getAppendStr(SPACE_CH, str1, str2);
    }

    public static String getAppendReplaceStr(String str1, String str2) {
        return getAppendStr(APPEND_REPLACE, str1, str2);
    }

    /**
     * 使用特殊字符连接字符串
     *
     * @param splitStr 特殊字符
     * @param str1     前
     * @param str2     后
     * @return 连接后的字符串
     */
    public static String getAppendStr(String splitStr, String str1, String str2) {
        // TextUtils.isEmpty treats null and "" alike, so null is never concatenated. With the
        // point separator: ("a","b") gives "a·b", ("a","") gives "a", ("","b") gives "b", and
        // (null,null) gives "".
        if (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            return "";
        }
        if (TextUtils.isEmpty(str2)) {
            return str1;
        }
        return TextUtils.isEmpty(str1)
                ? str2
                : str1 + splitStr + str2;
    }

    /**
     * 从xml中获取String
     *
     * @param id 资源id
     * @return String
     */
    public static String getString(int id) {
        return BaseApplication.getApplication().getString(id);
    }

    public static String getPluralsStr(int id, int quantity, Object... formatArgs) {
        // quantity picks the plural form by the current locale's rules, and formatArgs fill that
        // form's placeholders.
        return BaseApplication.getApplication().getResources().getQuantityString(id, quantity, formatArgs);
    }

    public static String[] getStringArray(int id) {
        return BaseApplication.getApplication().getResources().getStringArray(id);
    }

    /**
     * Applies map to every array entry in order, so the list has the same size and order as the
     * resource array.
     */
    public static <T> List<T> getList(int id, Function<String, T> map) {
        List<T> l = new ArrayList<>();
        String[] arrays = getStringArray(id);
        for (int i = 0; i < arrays.length; i++) {
            l.add(map.apply(arrays[i]));
        }
        return l;
    }
}
