/*
 * Holds a channel activity reply that Gson parses into min and max create_time strings and a list
 * of ListBean items. Each item mirrors the server's fields plus a local isRead flag, and both
 * classes are Serializable so the whole reply can pass through Java serialization.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelActivityResponseBean implements Serializable {
    /**
     * Both bounds are stored exactly as sent. Nothing here derives them from the list or compares
     * them with each item's create_time.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("max_create_time")
    private String mMaxCreateTime;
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

    public static class ListBean implements Serializable {
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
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
         * Kept as text, so {"hot_num": 120} yields "120". Sorting or adding these values needs a
         * parse first.
         */
        @SerializedName("hot_num")
        private String mHotNum;
        private String isRead = "0";//0未读 1已读

        public String getIsRead() {
            return isRead;
        }

        /**
         * Accepts any String, null included. The only value ever set by default is "0", from the
         * field initializer.
         */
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
