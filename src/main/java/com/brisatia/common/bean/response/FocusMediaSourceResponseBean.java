/*
 * Parsed reply to following a media source, reduced to one message string that stays null if
 * absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 关注媒体来源
 */
public class FocusMediaSourceResponseBean implements Serializable {
    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }
}
