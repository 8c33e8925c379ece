/*
 * Parsed token reply holding only the access_token string, which is null if the reply omits that
 * key.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 华为应用市场的访问令牌
 */
public class HuaWeiTokenResponseBean implements Serializable {
    @SerializedName("access_token")
    private String mAccessToken;

    public String getAccessToken() {
        return mAccessToken;
    }
}
