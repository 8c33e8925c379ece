/*
 * Holds a company's team listing as parsed by Gson: a total count, a second count under the
 * incumbencyCount key, and a list of member entries. Each String getter turns a missing value into
 * an empty string, and the list getter never returns null, so callers can read any field without
 * null checks.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyTeamResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("incumbencyCount")
    private String mIncumbencyCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount == null ? "" : mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public String getIncumbencyCount() {
        return mIncumbencyCount == null ? "" : mIncumbencyCount;
    }

    public void setIncumbencyCount(String mIncumbencyCount) {
        this.mIncumbencyCount = mIncumbencyCount;
    }

    /**
     * Creates and stores an empty ArrayList on first access when the JSON had no list or
     * setList(null) was called. The same instance then comes back on later calls, so items added
     * to it stay in the bean.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean implements Serializable {

        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("jieshao")
        private String mJieshao;
        @SerializedName("is_dimission")
        private String mIsDimission;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Read as an int, unlike the other fields. When the key is absent it stays at the Java
         * default of 0, and Gson fails the parse if the JSON holds a value it cannot read as a
         * number.
         */
        @SerializedName("is_adviser")
        private int mIsAdviser;

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getName() {
            return mName == null ? "" : mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getZhiwu() {
            return mZhiwu == null ? "" : mZhiwu;
        }

        public void setZhiwu(String mZhiwu) {
            this.mZhiwu = mZhiwu;
        }

        public String getJieshao() {
            return mJieshao == null ? "" : mJieshao;
        }

        public void setJieshao(String mJieshao) {
            this.mJieshao = mJieshao;
        }

        public String getIsDimission() {
            return mIsDimission == null ? "" : mIsDimission;
        }

        public void setIsDimission(String mIsDimission) {
            this.mIsDimission = mIsDimission;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public int getIsAdviser() {
            return mIsAdviser;
        }

        public void setIsAdviser(int mIsAdviser) {
            this.mIsAdviser = mIsAdviser;
        }
    }
}
