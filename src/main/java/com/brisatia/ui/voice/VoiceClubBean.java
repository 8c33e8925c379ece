/*
 * Gson fills the two fields from the JSON keys img and url; being Serializable, the bean can be
 * put into an Intent or Bundle.
 */
package com.brisatia.ui.voice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 俱乐部入口的图片和链接
 */
public class VoiceClubBean implements Serializable {
    @SerializedName("img")
    private String mImg;
    @SerializedName("url")
    private String mUrl;

    public String getImg() {
        return mImg;
    }

    public String getUrl() {
        return mUrl;
    }
}
