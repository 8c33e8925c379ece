/*
 * Request body with a single string, sent by Gson as msg and left out by default while null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SendToCustomerServiceRequestBean extends BaseRequestBean {

    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
