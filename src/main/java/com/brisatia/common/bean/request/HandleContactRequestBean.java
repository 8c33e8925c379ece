package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs an apply_id string with an int status; status is written as 0 when its setter is not
 * called.
 */
public class HandleContactRequestBean extends BaseRequestBean {
    @SerializedName("apply_id")
    private String mApplyId;
    @SerializedName("status")
    private int mStatus;

    public void setApplyId(String applyId) {
        mApplyId = applyId;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
