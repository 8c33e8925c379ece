package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends one usercode string under the key usercode, all lower case.
 */
public class GetUserInformByUsercodeRequestBean extends BaseRequestBean {
    @SerializedName("usercode")
    private String mUsercode;

    public void setUsercode(String usercode) {
        mUsercode = usercode;
    }
}
