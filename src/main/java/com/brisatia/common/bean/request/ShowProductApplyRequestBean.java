package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a project_id with a free-text reason, both strings; nothing here checks either one for
 * null or length.
 */
public class ShowProductApplyRequestBean extends BaseRequestBean {
    @SerializedName("project_id")
    private String mProjectId;
    @SerializedName("reason")
    private String mReason;

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    public void setReason(String reason) {
        mReason = reason;
    }
}
