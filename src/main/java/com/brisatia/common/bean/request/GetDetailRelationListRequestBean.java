package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged request for one ticket with two string filters, type and comment_type; num and page
 * default to 0. comment_type is the only field with a getter, so it is the one value callers can
 * read back after setting it.
 */
public class GetDetailRelationListRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("type")
    private String mType;
    @SerializedName("comment_type")
    private String mCommentType;

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getCommentType() {
        return mCommentType;
    }

    public void setCommentType(String commentType) {
        mCommentType = commentType;
    }
}
