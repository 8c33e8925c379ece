/*
 * Request payload carrying a single service identifier, which Gson writes under the JSON key
 * service_id alongside whatever BaseRequestBean holds.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailAnswerListRequestBean extends BaseRequestBean {

    @SerializedName("service_id")
    private String mServiceId;

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String pServiceId) {
        this.mServiceId = pServiceId;
    }
}
