package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Single-field body that names the target comment by comment_id, sent as a string.
 */
public class DeleteDynamicsCommentRequestBean extends BaseRequestBean {
    @SerializedName("comment_id")
    private String mCommentId;

    public void setCommentId(String commentId) {
        mCommentId = commentId;
    }
}
