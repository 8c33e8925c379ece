/*
 * Carries the server's message string after a verification-code send request.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 发送验证码
 */
public class SendVerifyCodeResponseBean implements Serializable {
    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }
}
