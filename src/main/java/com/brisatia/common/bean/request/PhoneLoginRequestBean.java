/*
 * Carries a phone value and a code, written by Gson under the keys phone and code.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class PhoneLoginRequestBean extends BaseRequestBean {

    /**
     * The field is named mMobile, but its JSON key is phone.
     */
    @SerializedName("phone")
    private String mMobile;
    @SerializedName("code")
    private String mCode;

    /**
     * This is the only constructor and it takes both values, so every instance starts with them
     * assigned; there is no no-argument form.
     */
    public PhoneLoginRequestBean(String inMobile, String inCode) {
        mMobile = inMobile;
        mCode = inCode;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }
}
