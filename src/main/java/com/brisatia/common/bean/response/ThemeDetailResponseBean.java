/*
 * Holds one parsed detail response as eight string fields, each mapped by its annotation to a JSON
 * key and left null when that key is absent; the accessors read and write the fields with no
 * conversion.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 专题详情返回
 */

public class ThemeDetailResponseBean implements Serializable {

    /**
     * The id is a String, so compare it with equals.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("desc")
    private String mDesc;
    @SerializedName("name")
    private String mName;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("img_url")
    private String mImgUrl;
    /**
     * Kept as text, so numeric use needs parsing and a null check.
     */
    @SerializedName("focus_count")
    private String mFocusCount;
    /**
     * A string rather than a boolean; callers test it by comparing text.
     */
    @SerializedName("focus_status")
    private String mFocusStatus;


    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    /**
     * Returned as stored, and null if ticket was absent.
     */
    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        this.mTicket = ticket;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
    }

    public String getFocusCount() {
        return mFocusCount;
    }

    public void setFocusCount(String focusCount) {
        this.mFocusCount = focusCount;
    }

    public String getFocusStatus() {
        return mFocusStatus;
    }

    public void setFocusStatus(String focusStatus) {
        this.mFocusStatus = focusStatus;
    }
}
