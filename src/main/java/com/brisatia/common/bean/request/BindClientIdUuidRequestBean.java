/*
 * Request carrying a client id under client_id, alongside the device identifier that
 * BaseRequestBean fills in at construction.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class BindClientIdUuidRequestBean extends BaseRequestBean {

    @SerializedName("client_id")
    private String mClientId;

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }
}
