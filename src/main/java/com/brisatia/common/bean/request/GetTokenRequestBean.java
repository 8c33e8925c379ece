/*
 * Wraps a single code string, written under the key code, as a request body; it stays null until
 * setCode is called.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTokenRequestBean extends BaseRequestBean {
    @SerializedName("code")
    private String mCode;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }
}
