package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendBean implements Serializable {
    @SerializedName("refresh_string")
    private String mRefreshString;
    @SerializedName("news_img")
    private String mNewsImg;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("is_read")
    private String mIsRead;
    @SerializedName("news_type")
    private String mNewsType;
    @SerializedName("post_time")
    private String mPostTime;
    @SerializedName("hot_num")
    private String mHotNum;
    @SerializedName("top")
    private boolean mTop;

    public String getRefreshString() {
        return mRefreshString;
    }

    public String getNewsImg() {
        return mNewsImg;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getIsRead() {
        return mIsRead;
    }

    public String getNewsType() {
        return mNewsType;
    }

    public String getPostTime() {
        return mPostTime;
    }

    public String getHotNum() {
        return mHotNum;
    }

    public boolean isTop() {
        return mTop;
    }

    public void setTop(boolean top) {
        mTop = top;
    }
}
