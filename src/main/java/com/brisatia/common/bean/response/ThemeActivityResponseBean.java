/*
 * Holds a parsed response carrying a min_create_time string alongside a list of entries; each
 * entry is a flat set of string fields filled by Gson from the annotated keys. Values pass through
 * unchanged, and anything missing from the JSON stays null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取专题实体
 */

public class ThemeActivityResponseBean implements Serializable {

    /**
     * Stored as the raw text sent, with no date parsing; null if the key is absent.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    /**
     * Null when list is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        this.mMinCreateTime = minCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * Static nested, so an entry exists without any outer instance.
     */
    public static class ListBean {

        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("name")
        private String mName;
        @SerializedName("link_url")
        private String mLinkUrl;
        /**
         * news_id and activity_id are separate keys, each read into its own field; neither is
         * derived from the other.
         */
        @SerializedName("news_id")
        private String mNewsId;
        /**
         * Read from ticket as plain text and returned unchanged by getTicket.
         */
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("link_img")
        private String mLinkImg;
        @SerializedName("activity_id")
        private String mActivityId;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            this.mCreateTime = createTime;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public String getLinkUrl() {
            return mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.mLinkUrl = linkUrl;
        }

        public String getNewsId() {
            return mNewsId;
        }

        public void setNewsId(String newsId) {
            this.mNewsId = newsId;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            this.mTicket = ticket;
        }

        public String getLinkImg() {
            return mLinkImg;
        }

        public void setLinkImg(String linkImg) {
            this.mLinkImg = linkImg;
        }

        public String getActivityId() {
            return mActivityId;
        }

        public void setActivityId(String activityId) {
            this.mActivityId = activityId;
        }
    }
}
