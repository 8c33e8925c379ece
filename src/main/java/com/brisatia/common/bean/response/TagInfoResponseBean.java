/*
 * Holds three string values parsed from a response, each left null when its JSON key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 标签实体
 */

public class TagInfoResponseBean implements Serializable {

    @SerializedName("subscribe_count")
    private String mSubscribeCount;
    /**
     * Kept as the raw string from JSON rather than a boolean, so callers compare it as text and
     * must allow for null.
     */
    @SerializedName("is_subscribe")
    private String mIsSubscribe;
    @SerializedName("tag_img")
    private String mTagImg;

    public String getSubscribeCount() {
        return mSubscribeCount;
    }

    public void setSubscribeCount(String subscribeCount) {
        this.mSubscribeCount = subscribeCount;
    }

    public String getIsSubscribe() {
        return mIsSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.mIsSubscribe = isSubscribe;
    }

    public String getTagImg() {
        return mTagImg;
    }

    public void setTagImg(String tagImg) {
        this.mTagImg = tagImg;
    }
}
