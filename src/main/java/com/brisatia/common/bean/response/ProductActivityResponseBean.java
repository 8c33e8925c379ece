/*
 * Maps a response with "max_create_time", "min_create_time" and a "list" array of ListBean
 * entries. Every String getter turns a null field into an empty string, and getList turns a
 * missing list into an empty ArrayList, so callers reading through the getters need no null
 * checks. Gson sets the fields directly and never calls these getters, so the fields themselves
 * can still be null after parsing; only access through the getters is normalized. Both classes
 * implement Serializable.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductActivityResponseBean implements Serializable {
    @SerializedName("max_create_time")
    private String mMaxCreateTime;
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns "" for a missing "min_create_time", so an absent key cannot be told apart from a
     * value sent as an empty string.
     */
    public String getMinCreateTime() {
        return mMinCreateTime == null ? "" : mMinCreateTime;
    }

    public void setMinCreateTime(String mMinCreateTime) {
        this.mMinCreateTime = mMinCreateTime;
    }

    public String getMaxCreateTime() {
        return mMaxCreateTime == null ? "" : mMaxCreateTime;
    }

    public void setMaxCreateTime(String mMaxCreateTime) {
        this.mMaxCreateTime = mMaxCreateTime;
    }

    /**
     * When the field is null, creates an empty ArrayList and stores it, so later calls return that
     * same list and items added to it stay in the bean. After setList(null), the next call again
     * yields a fresh empty list.
     */
    public List<ListBean> getList() {
        if (mList == null) mList = new ArrayList<>();
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * One "list" element; the getter for each of its fourteen text fields applies the same
     * null-to-empty-string rule.
     */
    public static class ListBean implements Serializable {
        @SerializedName("content")
        private String mContent;
        @SerializedName("name")
        private String mName;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("link_img")
        private String mLinkImg;
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("news_id")
        private String mNewsId;
        @SerializedName("news_type")
        private String mNewsType;
        @SerializedName("activity_id")
        private String mActivityId;
        @SerializedName("ticket")
        private String mTicket;
        /**
         * comment_num and hot_num are text, so a caller that needs numbers must parse them and
         * also handle the "" the getters return for a missing key.
         */
        @SerializedName("comment_num")
        private String mCommentNum;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("detail")
        private String mDetail;

        /**
         * Example: an element sent without "content" leaves mContent null, and this returns "", so
         * string concatenation never prints "null".
         */
        public String getContent() {
            return mContent == null ? "" : mContent;
        }

        public void setContent(String mContent) {
            this.mContent = mContent;
        }

        public String getCreateTime() {
            return mCreateTime == null ? "" : mCreateTime;
        }

        public void setCreateTime(String mCreateTime) {
            this.mCreateTime = mCreateTime;
        }

        public String getName() {
            return mName == null ? "" : mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getLinkUrl() {
            return mLinkUrl == null ? "" : mLinkUrl;
        }

        public void setLinkUrl(String mLinkUrl) {
            this.mLinkUrl = mLinkUrl;
        }

        public String getNewsId() {
            return mNewsId == null ? "" : mNewsId;
        }

        public void setNewsId(String mNewsId) {
            this.mNewsId = mNewsId;
        }

        public String getNewsType() {
            return mNewsType == null ? "" : mNewsType;
        }

        public void setNewsType(String mNewsType) {
            this.mNewsType = mNewsType;
        }

        public String getTicket() {
            return mTicket == null ? "" : mTicket;
        }

        public void setTicket(String mTicket) {
            this.mTicket = mTicket;
        }

        public String getCommentNum() {
            return mCommentNum == null ? "" : mCommentNum;
        }

        public void setCommentNum(String mCommentNum) {
            this.mCommentNum = mCommentNum;
        }

        public String getProduct() {
            return mProduct == null ? "" : mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getHotNum() {
            return mHotNum == null ? "" : mHotNum;
        }

        public void setHotNum(String mHotNum) {
            this.mHotNum = mHotNum;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public String getLinkImg() {
            return mLinkImg == null ? "" : mLinkImg;
        }

        public void setLinkImg(String mLinkImg) {
            this.mLinkImg = mLinkImg;
        }

        public String getActivityId() {
            return mActivityId == null ? "" : mActivityId;
        }

        public void setActivityId(String mActivityId) {
            this.mActivityId = mActivityId;
        }
    }
}
