/*
 * Shared base for AgencyArrBean, PersonArrBean, ProductArrBean, ThemeArrBean and UserInfoBean. It
 * holds the project name, icon, ticket and detail strings that Gson fills for each subclass.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelationBean implements Serializable {

    /**
     * Subclasses must not declare another field with one of these JSON names, because Gson rejects
     * a class hierarchy that maps two fields to the same key.
     */
    @SerializedName("project")
    private String project;

    @SerializedName("project_icon")
    private String projectIcon;

    @SerializedName("project_ticket")
    private String projectTicket;

    @SerializedName("project_detail")
    private String mProjectDetail;

    private String projectType;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProjectIcon() {
        return projectIcon;
    }

    public void setProjectIcon(String projectIcon) {
        this.projectIcon = projectIcon;
    }

    public String getProjectTicket() {
        return projectTicket;
    }

    public void setProjectTicket(String projectTicket) {
        this.projectTicket = projectTicket;
    }

    public String getProjectDetail() {
        return mProjectDetail;
    }

    public void setProjectDetail(String mProjectDetail) {
        this.mProjectDetail = mProjectDetail;
    }
}
