/*
 * Write-only request body holding a single project id, which Gson writes under the JSON key
 * project_id.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowProductStatusRequestBean extends BaseRequestBean {
    @SerializedName("project_id")
    private String mProjectId;

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }
}
