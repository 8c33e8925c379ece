package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JustSuccessMessageResponseBean implements Serializable {
    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }
}
