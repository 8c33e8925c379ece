/*
 * Holds the img_url string from an image upload response as parsed by Gson. The getter returns
 * null if the key was missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadImageResponseBean implements Serializable {

    @SerializedName("img_url")
    private String mImgUrl;

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }
}
