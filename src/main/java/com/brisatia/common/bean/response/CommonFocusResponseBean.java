/*
 * Parsed reply to a follow toggle, carrying only the msg string, which is null if absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 关注或取消关注
 */
public class CommonFocusResponseBean implements Serializable {
    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }
}
