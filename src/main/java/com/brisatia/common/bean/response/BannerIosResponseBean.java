/*
 * Gson-mapped banner list response: a count string and a list of ListBean banners. Each banner has
 * an image URL, a target url and a banner_type, all Strings. Both classes implement Serializable.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BannerIosResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean implements Serializable {

        @SerializedName("img_url")
        private String mImgUrl;
        @SerializedName("url")
        private String mUrl;
        /**
         * banner_type is kept as a String, so any comparison against it must use string equality,
         * not numeric comparison.
         */
        @SerializedName("banner_type")
        private String mBannerType;

        public String getImgUrl() {
            return mImgUrl;
        }

        public void setImgUrl(String mImgUrl) {
            this.mImgUrl = mImgUrl;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        public String getBannerType() {
            return mBannerType;
        }

        public void setBannerType(String mBannerType) {
            this.mBannerType = mBannerType;
        }
    }
}
