package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Logs a share by project_type and project_id, both strings passed through unchanged. Neither is
 * checked, so a null is either omitted or sent as null, depending on how Gson is set up.
 */
public class AddUserShareLogRequestBean extends BaseRequestBean {
    @SerializedName("project_type")
    private String mProjectType;
    @SerializedName("project_id")
    private String mProjectId;

    public void setProjectType(String projectType) {
        mProjectType = projectType;
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }
}
