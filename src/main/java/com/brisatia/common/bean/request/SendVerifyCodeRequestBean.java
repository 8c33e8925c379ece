/*
 * Request body with one string field, named mMobile in code but written by Gson under the key
 * phone.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SendVerifyCodeRequestBean extends BaseRequestBean {

    @SerializedName("phone")
    private String mMobile;

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }
}
