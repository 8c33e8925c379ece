/*
 * Product tag entry that adds project and comment ids, a project type, a focus value, a claim
 * type, an icon and a ticket id to the RelationBean project fields. Gson reads each of these from
 * its snake_case key.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * function : 产品标签
 */
public class ProductArrBean extends RelationBean implements Serializable{

    @SerializedName("project_id")
    private String mProjectId;

    @SerializedName("comment_id")
    private String mCommentId;

    @SerializedName("project_type")
    private String mProjectType;

    /**
     * The only int field among the tag beans. A missing is_focus key leaves 0, so absent and zero
     * look the same to callers. Gson also accepts a quoted number such as "1" here, but a
     * non-numeric value fails parsing.
     */
    @SerializedName("is_focus")
    private int mIsFocus;

    @SerializedName("claim_type")
    private String mClaimType;

    /**
     * Separate from the inherited project_icon; a payload can carry both.
     */
    @SerializedName("icon")
    private String mIcon;

    @SerializedName("ticket_id")
    private String mTicketId;

    public String getProjectId() {
        return mProjectId;
    }

    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    public String getCommentId() {
        return mCommentId;
    }

    public void setCommentId(String mCommentId) {
        this.mCommentId = mCommentId;
    }

    public String getProjectType() {
        return mProjectType;
    }

    public void setProjectType(String mProjectType) {
        this.mProjectType = mProjectType;
    }

    public int getIsFocus() {
        return mIsFocus;
    }

    public void setIsFocus(int mIsFocus) {
        this.mIsFocus = mIsFocus;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String mClaimType) {
        this.mClaimType = mClaimType;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String getTicketId() {
        return mTicketId;
    }

    public void setTicketId(String mTicketId) {
        this.mTicketId = mTicketId;
    }
}
