/*
 * Parsed popup description made of an image URL plus a width and height given as strings.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 事件弹窗的图片和尺寸
 */
public class EventWindowResponseBean implements Serializable {
    @SerializedName("img_url")
    private String mImgUrl;
    /**
     * Width and height stay text, so sizing the popup means parsing them first.
     */
    @SerializedName("width")
    private String mWidth;
    @SerializedName("height")
    private String mHeight;

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getWidth() {
        return mWidth;
    }

    public String getHeight() {
        return mHeight;
    }
}
