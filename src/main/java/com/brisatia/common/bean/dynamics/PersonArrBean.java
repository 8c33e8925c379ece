/*
 * Person tag entry: the project fields inherited from RelationBean plus personid, project role,
 * description, year and focus state. Each is a nullable string mapped by Gson.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonArrBean extends RelationBean implements Serializable {

    /**
     * Mapped from personid with no underscore, while DynamicsItemBean and UserInfoBean read
     * person_id; the keys are not interchangeable.
     */
    @SerializedName("personid")
    private String mPersonid;

    @SerializedName("project_role")
    private String mProjectRole;

    @SerializedName("project_desc")
    private String mProjectDesc;

    @SerializedName("project_year")
    private String mProjectYear;

    /**
     * A string here, while ProductArrBean stores is_focus as an int.
     */
    @SerializedName("is_focus")
    private String mIsFocus;

    public String getPersonid() {
        return mPersonid;
    }

    public void setPersonid(String mPersonid) {
        this.mPersonid = mPersonid;
    }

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

    public String getIsFocus() {
        return mIsFocus;
    }

    public void setIsFocus(String mIsFocus) {
        this.mIsFocus = mIsFocus;
    }
}
