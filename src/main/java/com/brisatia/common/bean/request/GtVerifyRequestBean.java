/*
 * Carries three geetest_* strings as a request body. The getters turn null into an empty string,
 * but Gson reads the fields themselves, so an unset value is still null, not empty, when
 * serialized.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Gt的验证Bean
 */
public class GtVerifyRequestBean extends BaseRequestBean {
    @SerializedName("geetest_challenge")
    private String mGeetestChallenge;

    @SerializedName("geetest_validate")
    private String mGeetestValidate;

    @SerializedName("geetest_seccode")
    private String mGeetestSeccode;

    /**
     * Returns an empty string instead of null; the setters store whatever they are given,
     * including null.
     */
    public String getGeetestChallenge() {
        return mGeetestChallenge == null?"":mGeetestChallenge;
    }

    public void setGeetestChallenge(String geetestChallenge) {
        this.mGeetestChallenge = geetestChallenge;
    }

    public String getGeetestValidate() {
        return mGeetestValidate == null?"":mGeetestValidate;
    }

    public void setGeetestValidate(String geetestValidate) {
        this.mGeetestValidate = geetestValidate;
    }

    public String getGeetestSeccode() {
        return mGeetestSeccode == null?"":mGeetestSeccode;
    }

    public void setGeetestSeccode(String geetestSeccode) {
        this.mGeetestSeccode = geetestSeccode;
    }
}
