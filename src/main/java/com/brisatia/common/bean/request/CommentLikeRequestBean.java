package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Like toggle for one comment: an int like value and the comment_id string. like is 0 if never
 * set.
 */
public class CommentLikeRequestBean extends BaseRequestBean {
    @SerializedName("like")
    private int mLike;
    @SerializedName("comment_id")
    private String mCommentId;

    public void setLike(int like) {
        mLike = like;
    }

    public void setCommentId(String commentId) {
        mCommentId = commentId;
    }
}
