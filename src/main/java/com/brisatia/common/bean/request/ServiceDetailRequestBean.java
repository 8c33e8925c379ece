/*
 * Request payload naming one service by identifier; the setter stores the string as given, null
 * included, under the key service_id.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailRequestBean extends BaseRequestBean {

    @SerializedName("service_id")
    private String mServiceId;

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String pServiceId) {
        this.mServiceId = pServiceId;
    }
}
