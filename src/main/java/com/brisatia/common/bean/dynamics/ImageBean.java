/*
 * Describes one image of a dynamics item. Its size and three URLs are all kept as the strings Gson
 * reads from height, width, url, url_200 and url_400.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageBean implements Serializable{
    /**
     * Height and width are strings, so a caller computing an aspect ratio must parse both, for
     * example width "400" over height "200" gives 2.0, and must handle null when either key is
     * missing.
     */
    @SerializedName("height")
    private String mHeight;

    @SerializedName("width")
    private String mWidth;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("url_200")
    private String mUrl200;

    @SerializedName("url_400")
    private String mUrl400;

    public String getHeight() {
        return mHeight;
    }

    public void setHeight(String mHeight) {
        this.mHeight = mHeight;
    }

    public String getWidth() {
        return mWidth;
    }

    public void setWidth(String mWidth) {
        this.mWidth = mWidth;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getUrl200() {
        return mUrl200;
    }

    public void setUrl200(String mUrl200) {
        this.mUrl200 = mUrl200;
    }

    public String getUrl400() {
        return mUrl400;
    }

    public void setUrl400(String mUrl400) {
        this.mUrl400 = mUrl400;
    }
}
