/*
 * Holds a list of app entries parsed by Gson, each with app_id, tages, icon, app_name, downloads
 * and rank strings. Both the wrapper and ListBean implement Serializable, and every entry field is
 * a String, so a whole list can pass through Java serialization.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyAppResponseBean implements Serializable {

    /**
     * Stays null when the list key is missing, whereas an empty JSON array gives an empty list.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable{

        @SerializedName("app_id")
        private String mAppId;
        @SerializedName("tages")
        private String mTages;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("app_name")
        private String mAppName;
        /**
         * downloads and rank are Strings, so sorting or comparing them as numbers needs parsing
         * first; as text, "10" sorts before "9".
         */
        @SerializedName("downloads")
        private String mDownloads;
        @SerializedName("rank")
        private String mRank;

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            mAppId = appId;
        }

        public String getAppName() {
            return mAppName;
        }

        public void setAppName(String appName) {
            mAppName = appName;
        }

        public String getTages() {
            return mTages;
        }

        public void setTages(String tages) {
            mTages = tages;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getDownloads() {
            return mDownloads;
        }

        public void setDownloads(String downloads) {
            mDownloads = downloads;
        }

        public String getRank() {
            return mRank;
        }

        public void setRank(String rank) {
            mRank = rank;
        }
    }
}
