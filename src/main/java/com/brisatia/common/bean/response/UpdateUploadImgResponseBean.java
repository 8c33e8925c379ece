/*
 * Carries the single msg string from a JSON response. Gson fills the field, and the getter returns
 * null when the key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateUploadImgResponseBean implements Serializable {
    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
