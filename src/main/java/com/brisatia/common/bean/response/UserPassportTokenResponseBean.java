/*
 * Reads the token string from a response. The class extends BaseRequestBean, so it also carries
 * whatever that type declares, and the token has no setter, so only deserialization fills it.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.request.BaseRequestBean;

public class UserPassportTokenResponseBean extends BaseRequestBean {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
