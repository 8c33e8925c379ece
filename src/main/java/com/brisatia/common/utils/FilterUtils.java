/*
 * Stores filter choices in shared preferences as Gson-encoded JSON lists of
 * ShowUserHangyeResponseBean, each holding a name and a selected flag. The setters build beans
 * with flag 0 from a string-array resource or a string list, then serialize them under a key. The
 * equality checks parse the stored list and compare names position by position with a candidate
 * list, ignoring the flags. hasFilter and getFilter read the stored list and look only at entries
 * whose flag is 1.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.SharedPreferencesData;

import java.util.ArrayList;
import java.util.List;

public class FilterUtils {

    /**
     * arrayId is a string-array resource. Order matters: stored [A,B] matches resource [A,B] but
     * not [B,A]. Returns false when parsing gives null or the sizes differ.
     */
    public static boolean equal(Context context, String sp_key, int arrayId) {
        String[] array = context.getResources().getStringArray(arrayId);
        List<ShowUserHangyeResponseBean> beans = new ArrayList<>();
        for (String str : array) {
            beans.add(new ShowUserHangyeResponseBean(str, 0));
        }
        String selected = (String) SharedPreferencesData.getSharedPreferencesData().getData(sp_key, "");
        List<ShowUserHangyeResponseBean> list = GsonUtils.jsonToBean(selected, new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        if (null == list || beans.size() != list.size()) {
            return false;
        }
        for (int i = 0; i < beans.size(); i++) {
            if (!TextUtils.equals(beans.get(i).getName(), list.get(i).getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works the same as the resource version but takes the names from selects. Selection flags
     * play no part in the result.
     */
    public static boolean equals(String sp_key, List<String> selects) {
        List<ShowUserHangyeResponseBean> beans = new ArrayList<>();
        for (String str : selects) {
            beans.add(new ShowUserHangyeResponseBean(str, 0));
        }
        String selected = (String) SharedPreferencesData.getSharedPreferencesData().getData(sp_key, "");
        List<ShowUserHangyeResponseBean> list = GsonUtils.jsonToBean(selected, new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        if (null == list || beans.size() != list.size()) {
            return false;
        }
        for (int i = 0; i < beans.size(); i++) {
            if (!TextUtils.equals(beans.get(i).getName(), list.get(i).getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares only names, so two lists that differ just in which items are selected still count
     * as equal.
     */
    public static boolean equal(String sp_key, List<ShowUserHangyeResponseBean> responseBeans) {
        String selected = (String) SharedPreferencesData.getSharedPreferencesData().getData(sp_key, "");
        List<ShowUserHangyeResponseBean> list = GsonUtils.jsonToBean(selected, new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        if (null == list || responseBeans.size() != list.size()) {
            return false;
        }
        for (int i = 0; i < responseBeans.size(); i++) {
            if (!TextUtils.equals(responseBeans.get(i).getName(), list.get(i).getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing key reads as the default "", which counts as empty.
     */
    public static boolean isEmpty(String key) {
        return TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""));
    }

    public static void remove(String key) {
        SharedPreferencesData.getSharedPreferencesData().removeData(key);
    }

    /**
     * str is a string-array resource id. Every entry is stored unselected, which replaces any
     * earlier selection under key.
     */
    public static void setData(Context context, String key, int str) {
        String[] array = context.getResources().getStringArray(str);
        List<ShowUserHangyeResponseBean> beans = new ArrayList<>();
        for (String str1 : array) {
            beans.add(new ShowUserHangyeResponseBean(str1, 0));
        }
        setData(key, beans);
    }


    public static void setDatas(String key, List<String> selects) {
        List<ShowUserHangyeResponseBean> beans = new ArrayList<>();
        for (String str : selects) {
            beans.add(new ShowUserHangyeResponseBean(str, 0));
        }
        setData(key, beans);
    }

    /**
     * Overwrites whatever JSON was stored under key.
     */
    public static void setData(String key, List<ShowUserHangyeResponseBean> beans) {
        SharedPreferencesData.getSharedPreferencesData().putData(key, GsonUtils.beanToJson(beans));
    }

    public static boolean hasFilter(String key) {
        // This check guards against parsing an absent or empty value. The loop stops at the first
        // entry with flag 1.
        if (isEmpty(key)) {
            return false;
        }
        String selected = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        List<ShowUserHangyeResponseBean> list = GsonUtils.jsonToBean(selected, new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        boolean has = false;
        for (ShowUserHangyeResponseBean bean : list) {
            if (bean.getSelected() == 1) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * Joins the selected names with "|": entries A(1), B(0), C(1) give "A|C". It returns "" when
     * the key is empty or nothing is selected.
     */
    public static String getFilter(String key) {
        StringBuilder builder = new StringBuilder();
        if (isEmpty(key)) {
            return "";
        }
        String selected = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        List<ShowUserHangyeResponseBean> list = GsonUtils.jsonToBean(selected, new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        for (ShowUserHangyeResponseBean bean : list) {
            if (bean.getSelected() == 1) {
                if (builder.length() > 0) {
                    builder.append("|");
                }
                builder.append(bean.getName());
            }
        }
        return builder.toString();
    }
}
