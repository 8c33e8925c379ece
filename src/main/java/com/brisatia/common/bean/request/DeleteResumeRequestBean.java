package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends type, resume_id and name as strings. resume_id is stored in a field of the same name,
 * without the m prefix, and its setter follows the same naming.
 */
public class DeleteResumeRequestBean extends BaseRequestBean {
    @SerializedName("type")
    private String mType;
    @SerializedName("resume_id")
    private String resume_id;
    @SerializedName("name")
    private String mName;

    public void setType(String type) {
        mType = type;
    }

    public void setResume_id(String resume_id) {
        this.resume_id = resume_id;
    }

    public void setName(String name) {
        mName = name;
    }
}
