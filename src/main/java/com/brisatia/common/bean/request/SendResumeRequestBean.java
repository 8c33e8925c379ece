package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Links a resume_id to a position_id. Both are strings kept in fields named after their JSON keys
 * and set through matching underscore setters.
 */
public class SendResumeRequestBean extends BaseRequestBean {
    @SerializedName("resume_id")
    private String resume_id;
    @SerializedName("position_id")
    private String position_id;

    public void setResume_id(String resume_id) {
        this.resume_id = resume_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }
}
