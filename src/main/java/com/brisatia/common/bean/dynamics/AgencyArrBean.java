/*
 * Gson-mapped agency tag entry that adds project_role, project_desc and project_year to the
 * project fields it inherits from RelationBean. Each value is kept as a raw string and is null
 * when its key is missing from the JSON.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * function : 投资方标签
 */
public class AgencyArrBean extends RelationBean implements Serializable{
    @SerializedName("project_role")
    private String mProjectRole;

    @SerializedName("project_desc")
    private String mProjectDesc;

    /**
     * Kept as a string, so any numeric use of the year needs parsing by the caller.
     */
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
