package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonFocusResponseBean implements Serializable {
    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }
}
