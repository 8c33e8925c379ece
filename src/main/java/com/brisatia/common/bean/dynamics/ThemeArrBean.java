/*
 * Theme tag entry with the same role, description and year fields as AgencyArrBean, on top of the
 * inherited RelationBean project fields. All of them are nullable strings mapped by Gson.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeArrBean extends RelationBean implements Serializable{

    /**
     * Values are stored exactly as read; no trimming or defaulting happens here.
     */
    @SerializedName("project_role")
    private String mProjectRole;
    @SerializedName("project_desc")
    private String mProjectDesc;
    @SerializedName("project_year")
    private String mProjectYear;

    public String getProjectRole() {
        return mProjectRole;
    }

    public void setProjectRole(String mProjectRole) {
        this.mProjectRole = mProjectRole;
    }

    public String getProjectDesc() {
        return mProjectDesc;
    }

    public void setProjectDesc(String mProjectDesc) {
        this.mProjectDesc = mProjectDesc;
    }

    public String getProjectYear() {
        return mProjectYear;
    }

    public void setProjectYear(String mProjectYear) {
        this.mProjectYear = mProjectYear;
    }
}
