/*
 * Names one bp_id for a delete request; the id is kept as a String exactly as set, or null if
 * never set.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class WorkBpDeleteRequestBean extends BaseRequestBean {
    @SerializedName("bp_id")
    private String mBpId;

    public String getBpId() {
        return mBpId;
    }

    public void setBpId(String bpId) {
        mBpId = bpId;
    }
}
