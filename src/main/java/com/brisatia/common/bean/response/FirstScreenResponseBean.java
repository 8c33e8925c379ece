/*
 * Holds a list of entries, each with an image address, a target url and a banner_type, all Strings
 * that Gson reads from their annotated keys.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FirstScreenResponseBean implements Serializable {
    /**
     * img_url : asdas.jpg
     * url : baidu.com
     */

    @SerializedName("list")
    private List<ListBean> mList;
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * Each element of list. Any of its three keys that is missing leaves the matching field null,
     * so callers must check before loading the image or opening the url.
     */
    public static class ListBean {
        @SerializedName("img_url")
        private String mImgUrl;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("banner_type")
        private String mBannerType;

        public String getImgUrl() {
            return mImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.mImgUrl = imgUrl;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            this.mUrl = url;
        }

        public String getBannerType() {
            return mBannerType;
        }

        public void setBannerType(String bannerType) {
            this.mBannerType = bannerType;
        }
    }
}
