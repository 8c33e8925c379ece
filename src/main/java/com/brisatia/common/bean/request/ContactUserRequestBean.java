package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single usercode string written by Gson under "usercode"; left null, Gson's default
 * settings leave the key out.
 */
public class ContactUserRequestBean extends BaseRequestBean {

    @SerializedName("usercode")
    private String mUsercode;

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String usercode) {
        mUsercode = usercode;
    }
}
