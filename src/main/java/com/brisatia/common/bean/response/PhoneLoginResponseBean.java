/*
 * Parsed login reply holding the access_token string, which stays null if the reply does not
 * include it.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 手机号登录
 */
public class PhoneLoginResponseBean implements Serializable {
    @SerializedName("access_token")
    private String mAccessToken;

    public String getAccessToken() {
        return mAccessToken;
    }
}
