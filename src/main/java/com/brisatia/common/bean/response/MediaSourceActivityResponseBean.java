/*
 * Models a list response of activity items bounded by a minimum and a maximum create time. Unlike
 * most beans in this package, every getter here turns a null field into an empty string. getList
 * creates and stores an empty ArrayList on first use, so readers never receive null from a getter.
 * Setters store values as given, including null, which the getters then mask again.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaSourceActivityResponseBean implements Serializable {
    @SerializedName("max_create_time")
    private String mMaxCreateTime;
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime==null?"":mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public String getMaxCreateTime() {
        return mMaxCreateTime==null?"":mMaxCreateTime;
    }

    public void setMaxCreateTime(String maxCreateTime) {
        mMaxCreateTime = maxCreateTime;
    }

    /**
     * The list is created lazily and kept in the field, so callers that add to the returned list
     * change the bean itself. Each later call returns that same instance until setList replaces
     * it. After setList(null), the next call creates a fresh empty list.
     */
    public List<ListBean> getList() {
        if (mList==null){
            mList=new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Each item keeps every value, hot_num and create_time included, as a raw string. Because null
     * is masked, "" from a getter can mean either an empty JSON string or a missing key, and the
     * two cases cannot be told apart here.
     */
    public static class ListBean {
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("link_img")
        private String mLinkImg;
        @SerializedName("activity_id")
        private String mActivityId;
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;

        public String getContent() {
            return mContent==null?"":mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime==null?"":mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getLinkUrl() {
            return mLinkUrl==null?"":mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            mLinkUrl = linkUrl;
        }

        public String getTicket() {
            return mTicket==null?"":mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getHotNum() {
            return mHotNum==null?"":mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
        }

        public String getLinkImg() {
            return mLinkImg==null?"":mLinkImg;
        }

        public void setLinkImg(String linkImg) {
            mLinkImg = linkImg;
        }

        public String getActivityId() {
            return mActivityId==null?"":mActivityId;
        }

        public void setActivityId(String activityId) {
            mActivityId = activityId;
        }
    }
}
