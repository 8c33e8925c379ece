package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for posting a comment: the text, the relate_id it attaches to, and two int flags, anonymous
 * and anonymous_degree. Each flag is written as 0 when its setter is not called.
 */
public class AddDynamicsCommentRequestBean extends BaseRequestBean {
    @SerializedName("comment")
    private String mComment;
    @SerializedName("relate_id")
    private String mRelateId;
    @SerializedName("anonymous")
    private int mAnonymous;
    @SerializedName("anonymous_degree")
    private int mAnonymousDegree;

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setRelateId(String relateId) {
        mRelateId = relateId;
    }

    public void setAnonymous(int anonymous) {
        mAnonymous = anonymous;
    }

    public void setAnonymousDegree(int anonymousDegree) {
        mAnonymousDegree = anonymousDegree;
    }
}
