/*
 * Holds the message string returned in the "msg" key, which reads as null if the key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactDeleteResponseBean implements Serializable {


    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }
}
