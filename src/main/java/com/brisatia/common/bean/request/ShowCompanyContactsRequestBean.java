/*
 * Request payload scoped to one project by a string under project_uuid; the setter stores whatever
 * it is given, null included.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowCompanyContactsRequestBean extends BaseRequestBean {

    @SerializedName("project_uuid")
    private String mProjectUuid;

    public String getProjectUuid() {
        return mProjectUuid;
    }

    public void setProjectUuid(String pProjectUuid) {
        this.mProjectUuid = pProjectUuid;
    }
}
