/*
 * Holds a list of entries that Gson parses into nested ListBean objects, together with the
 * min_create_time and max_create_time strings that come with it. Every value stays as the JSON
 * string, and the getters do no parsing or null handling. ListBean adds a local isRead flag that
 * starts at "0" for each new instance.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelInformationResponseBean implements Serializable {

    /**
     * Both bounds stay as strings exactly as received; nothing here compares them with the
     * create_time values of the entries.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("max_create_time")
    private String mMaxCreateTime;
    /**
     * Null when the list key is missing, and the getter and setter share the reference rather than
     * copying it.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public String getMaxCreateTime() {
        return mMaxCreateTime;
    }

    public void setMaxCreateTime(String maxCreateTime) {
        mMaxCreateTime = maxCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Being static with an implicit no-arg constructor lets Gson build entries without an outer
     * instance, and it lets the isRead initializer run during parsing.
     */
    public static class ListBean {

        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("content")
        private String mContent;
        @SerializedName("name")
        private String mName;
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("link_img")
        private String mLinkImg;
        @SerializedName("news_type")
        private String mNewsType;
        @SerializedName("activity_id")
        private String mActivityId;
        @SerializedName("ticket")
        private String mTicket;
        /**
         * hot_num stays a String, so any numeric use needs the caller to parse it first.
         */
        @SerializedName("hot_num")
        private String mHotNum;
        private String isRead = "0";

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getLinkUrl() {
            return mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            mLinkUrl = linkUrl;
        }

        public String getLinkImg() {
            return mLinkImg;
        }

        public void setLinkImg(String linkImg) {
            mLinkImg = linkImg;
        }

        public String getNewsType() {
            return mNewsType;
        }

        public void setNewsType(String newsType) {
            mNewsType = newsType;
        }

        public String getActivityId() {
            return mActivityId;
        }

        public void setActivityId(String activityId) {
            mActivityId = activityId;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getHotNum() {
            return mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
        }
    }
}
