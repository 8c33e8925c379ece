/*
 * Carries one recommended news item, with the fields Gson fills from its keys. Two values come
 * from the client itself rather than from an annotated key: the refresh-hint text and the top
 * flag. The client can also change the read state through setIsRead.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页推荐资讯；只有 refreshString 的一条是"刚刚看到这里"的刷新提示
 */
public class RecommendBean implements Serializable {
    /**
     * 不为空时是刷新提示行，不来自接口
     */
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
    /**
     * Set only through setTop, since no key is annotated for it; defaults to false.
     */
    private boolean isTop;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("qmp_url")
    private String mQmpUrl;

    /**
     * Builds a hint row. Only mRefreshString is set, so the news fields stay null and isTop stays
     * false. Code drawing this row should read getRefreshString alone.
     */
    public RecommendBean(String refreshString) {
        mRefreshString = refreshString;
    }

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

    public void setIsRead(String isRead) {
        mIsRead = isRead;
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
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getTicket() {
        return mTicket;
    }

    public String getQmpUrl() {
        return mQmpUrl;
    }
}
