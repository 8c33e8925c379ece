/*
 * Parsed reply holding only a message string, which stays null when the reply has no message key.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 添加标签链接
 */
public class AddTagUrlResponseBean implements Serializable {
    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }
}
