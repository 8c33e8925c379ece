package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for creating a note: the comment text, the project it refers to by name, type and id, and
 * an int anonymous flag. The three project strings are set independently, with no check linking
 * them. anonymous goes out as 0 if unset.
 */
public class CreateNoteRequestBean extends BaseRequestBean {
    @SerializedName("anonymous")
    private int mAnonymous;
    @SerializedName("project_type")
    private String mProjectType;
    @SerializedName("comment")
    private String mComment;
    @SerializedName("project")
    private String mProject;
    @SerializedName("project_id")
    private String mProjectId;

    public void setAnonymous(int anonymous) {
        mAnonymous = anonymous;
    }

    public void setProjectType(String projectType) {
        mProjectType = projectType;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setProject(String project) {
        mProject = project;
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }
}
