/*
 * Decodes an app-market search result. Gson fills the count and the list of matches, and each
 * ListBean carries one app's name and id as strings.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索app应用市场产品
 */
public class SearchAppResponseBean implements Serializable {
    /**
     * Declared as String, unlike the int counts in the other beans, so a caller that needs a
     * number must parse it and handle null when the key is missing.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("app_name")
        private String mAppName;
        /**
         * The id is also text and is stored exactly as the server sends it.
         */
        @SerializedName("app_id")
        private String mAppId;

        public String getAppName() {
            return mAppName;
        }

        public void setAppName(String appName) {
            mAppName = appName;
        }

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            this.mAppId = appId;
        }
    }
}
