/*
 * Wraps a single msg string from a response, which is null when the key is absent and returned
 * unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 专题关注
 */

public class ThemeFocusResponseBean implements Serializable {

    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }
}
