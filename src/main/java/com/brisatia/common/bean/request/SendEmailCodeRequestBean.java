package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Carries one email string; its format is not checked here.
 */
public class SendEmailCodeRequestBean extends BaseRequestBean {
    @SerializedName("email")
    private String mEmail;

    public void setEmail(String email) {
        mEmail = email;
    }
}
