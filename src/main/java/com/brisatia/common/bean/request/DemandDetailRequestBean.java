/*
 * Carries a demand_id string for a request, with the same single field and JSON key as
 * DeleteDemandRequestBean.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DemandDetailRequestBean extends BaseRequestBean {

    @SerializedName("demand_id")
    private String mDemandId;

    public String getDemandId() {
        return mDemandId;
    }

    public void setDemandId(String demandId) {
        mDemandId = demandId;
    }

}
