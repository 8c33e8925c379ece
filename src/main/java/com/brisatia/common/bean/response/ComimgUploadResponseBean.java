/*
 * Parsed reply to a card image upload: a message string plus a card_id string, each null when its
 * key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 上传名片图片
 */
public class ComimgUploadResponseBean implements Serializable {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("card_id")
    private String mCardId;

    public String getMsg() {
        return mMsg;
    }

    public String getCardId() {
        return mCardId;
    }
}
