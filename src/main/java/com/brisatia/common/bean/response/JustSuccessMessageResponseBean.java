/*
 * Generic parsed reply carrying an integer status, 0 when absent, and a message string, read
 * through the two getters.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 只带状态和提示信息的回复
 */
public class JustSuccessMessageResponseBean implements Serializable {
    @SerializedName("status")
    private int mStatus;
    @SerializedName("message")
    private String mMessage;

    public int getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }
}
