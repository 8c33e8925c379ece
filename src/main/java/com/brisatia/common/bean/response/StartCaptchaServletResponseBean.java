/*
 * Carries a parsed response of two int values and two strings; the string getters turn null into
 * an empty string, so callers can use them without null checks.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 极验返回数据
 */

public class StartCaptchaServletResponseBean implements Serializable {

    /**
     * A primitive int, so an absent key leaves 0 rather than null, and 0 and a missing value look
     * the same.
     */
    @SerializedName("success")
    private int mSuccess;
    @SerializedName("gt")
    private String mGt;
    @SerializedName("challenge")
    private String mChallenge;
    @SerializedName("new_captcha")
    private int mNewCaptcha;

    public int getSuccess() {
        return mSuccess;
    }

    public void setSuccess(int success) {
        this.mSuccess = success;
    }

    public String getGt() {
        return mGt == null ? "" : mGt;
    }

    public void setGt(String gt) {
        this.mGt = gt;
    }

    public String getChallenge() {
        return mChallenge == null ? "" : mChallenge;
    }

    public void setChallenge(String challenge) {
        this.mChallenge = challenge;
    }

    public int getNewCaptcha() {
        return mNewCaptcha;
    }

    public void setNewCaptcha(int newCaptcha) {
        this.mNewCaptcha = newCaptcha;
    }
}
