/*
 * Holds the demand_id sent with one request; Gson writes mDemandId under that key through the
 * annotation.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeleteDemandRequestBean extends BaseRequestBean {

    @SerializedName("demand_id")
    private String mDemandId;

    public String getDemandId() {
        return mDemandId;
    }

    public void setDemandId(String demandId) {
        mDemandId = demandId;
    }

}
