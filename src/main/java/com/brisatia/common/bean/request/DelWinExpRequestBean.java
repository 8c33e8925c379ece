/*
 * Carries one exp_id string for a request, mapped by the Gson annotation to the JSON key "exp_id".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DelWinExpRequestBean extends BaseRequestBean {

    @SerializedName("exp_id")
    private String mExpId;

    public String getExpId() {
        return mExpId;
    }

    public void setExpId(String expId) {
        mExpId = expId;
    }

}
