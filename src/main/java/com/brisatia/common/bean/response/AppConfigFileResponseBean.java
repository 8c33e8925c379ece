/*
 * Gson-mapped app configuration response with a sendvip value, an image URL and a jump URL.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppConfigFileResponseBean implements Serializable {

    @SerializedName("sendvip")
    private String mSendvip;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("jump_url")
    private String jumpUrl;

    public String getSendvip() {
        return mSendvip;
    }

    public void setSendvip(String sendvip) {
        mSendvip = sendvip;
    }

    /**
     * Both URL getters turn a missing value into an empty string, while getSendvip can still
     * return null.
     */
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
