/*
 * Carries one item's detail as Gson parses it from a JSON object. The @SerializedName keys map
 * snake_case JSON names onto the m-prefixed fields, and Gson writes those fields directly rather
 * than through the setters. Text, link, counter and media-source values sit beside four lists of
 * related beans. Six getters (news source, media-source flag, media-source id and name, logo,
 * focus flag) turn a null field into an empty string. Every other getter hands back the stored
 * value as it is, null included.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.AgencyArrBean;
import com.brisatia.common.bean.dynamics.PersonArrBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
import com.brisatia.common.bean.dynamics.ThemeArrBean;

import java.io.Serializable;
import java.util.List;

public class ChannelDetailResponseBean implements Serializable {

    @SerializedName("content")
    private String mContent;
    @SerializedName("create_time")
    private String mCreateTime;
    @SerializedName("link_url")
    private String mLinkUrl;
    @SerializedName("ticket")
    private String mTicket;
    /**
     * Counts such as comment_num and like_count are kept as String, so callers must parse them
     * before doing arithmetic, and a missing key leaves them null.
     */
    @SerializedName("comment_num")
    private String mCommentNum;
    @SerializedName("link_title")
    private String mLinkTitle;
    @SerializedName("like_count")
    private String mLikeCount;
    @SerializedName("like_status")
    private String mLikeStatus;
    @SerializedName("link_img")
    private String mLinkImg;
    /**
     * This is the only numeric field, and Gson leaves it at 0 when transmit_count is absent or
     * null. A 0 here therefore cannot tell a missing key from a count of zero.
     */
    @SerializedName("transmit_count")
    private int mTransmitCount;
    /**
     * This field and the five after it, down to is_focus_media_source, are the ones whose getters
     * replace null with an empty string.
     */
    @SerializedName("news_source")
    private String mNewsSource;
    @SerializedName("is_media_source")
    private String mIsMediaSource;
    @SerializedName("media_source_id")
    private String mMediaSourceId;
    @SerializedName("media_source_name")
    private String mMediaSourceName;
    @SerializedName("logo")
    private String mLogo;
    @SerializedName("is_focus_media_source")
    private String mIsFocusMediaSource;
    /**
     * Each list stays null when its key is absent from the JSON, and an empty JSON array gives a
     * list of size 0. The getters return this same reference, so changes made through it reach the
     * bean.
     */
    @SerializedName("product_list")
    private List<ProductArrBean> mProductList;
    @SerializedName("agency_list")
    private List<AgencyArrBean> mAgencyList;
    @SerializedName("person_list")
    private List<PersonArrBean> mPersonList;
    @SerializedName("theme_list")
    private List<ThemeArrBean> mThemeList;

    public List<ProductArrBean> getProductList() {
        return mProductList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getProductList.
     */
    public void setProductList(List<ProductArrBean> productList) {
        mProductList = productList;
    }

    public List<AgencyArrBean> getAgencyList() {
        return mAgencyList;
    }

    public void setAgencyList(List<AgencyArrBean> agencyList) {
        mAgencyList = agencyList;
    }

    public List<PersonArrBean> getPersonList() {
        return mPersonList;
    }

    public void setPersonList(List<PersonArrBean> personList) {
        mPersonList = personList;
    }

    public List<ThemeArrBean> getThemeList() {
        return mThemeList;
    }

    public void setThemeList(List<ThemeArrBean> themeList) {
        mThemeList = themeList;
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

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getCommentNum() {
        return mCommentNum;
    }

    public void setCommentNum(String commentNum) {
        mCommentNum = commentNum;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        mLinkTitle = linkTitle;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        mLikeCount = likeCount;
    }

    public String getLikeStatus() {
        return mLikeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        mLikeStatus = likeStatus;
    }

    public String getLinkImg() {
        return mLinkImg;
    }

    public void setLinkImg(String linkImg) {
        mLinkImg = linkImg;
    }

    public int getTransmitCount() {
        return mTransmitCount;
    }

    public void setTransmitCount(int transmitCount) {
        mTransmitCount = transmitCount;
    }

    /**
     * For example, a response without news_source, or with it set to null, yields an empty string
     * here, whereas getLinkUrl yields null for a missing link_url.
     */
    public String getNewsSource() {
        if (mNewsSource == null) {
            return "";
        }
        return mNewsSource;
    }

    /**
     * Null is accepted here, and the getter still reports it as an empty string.
     */
    public void setNewsSource(String newsSource) {
        mNewsSource = newsSource;
    }

    /**
     * Uses the same null-to-empty rule as getNewsSource, so callers can compare the result without
     * a null check.
     */
    public String getIsMediaSource() {
        if (mIsMediaSource == null) {
            return "";
        }
        return mIsMediaSource;
    }

    public void setIsMediaSource(String isMediaSource) {
        mIsMediaSource = isMediaSource;
    }

    public String getMediaSourceId() {
        if (mMediaSourceId == null) {
            return "";
        }
        return mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }

    public String getMediaSourceName() {
        if (mMediaSourceName == null) {
            return "";
        }
        return mMediaSourceName;
    }

    public void setMediaSourceName(String mediaSourceName) {
        mMediaSourceName = mediaSourceName;
    }

    /**
     * Uses the same null-to-empty rule, so a missing logo key reads as an empty string, not null.
     */
    public String getLogo() {
        if (mLogo == null) {
            return "";
        }
        return mLogo;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public String getIsFocusMediaSource() {
        if (mIsFocusMediaSource == null) {
            return "";
        }
        return mIsFocusMediaSource;
    }

    public void setIsFocusMediaSource(String isFocusMediaSource) {
        mIsFocusMediaSource = isFocusMediaSource;
    }
}
