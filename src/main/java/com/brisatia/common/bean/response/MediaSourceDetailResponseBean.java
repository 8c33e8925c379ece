/*
 * Describes a single media source by id, name, logo, description and is_focus, all as Strings
 * filled by Gson. Each getter replaces a null field with an empty string. So a caller comparing
 * getIsFocus against a value gets false instead of a NullPointerException when the key is missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaSourceDetailResponseBean implements Serializable {
    @SerializedName("media_source_id")
    private String mMediaSourceId;
    @SerializedName("media_source_name")
    private String mMediaSourceName;
    @SerializedName("logo")
    private String mLogo;
    @SerializedName("description")
    private String mDescription;
    /**
     * The focus flag is a String, not a boolean, so checks against it compare text. An absent key
     * reads as "" through getIsFocus.
     */
    @SerializedName("is_focus")
    private String mIsFocus;

    public String getMediaSourceName() {
        return mMediaSourceName==null?"":mMediaSourceName;
    }

    public void setMediaSourceName(String mediaSourceName) {
        mMediaSourceName = mediaSourceName;
    }

    public String getLogo() {
        return mLogo==null?"":mLogo;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public String getDescription() {
        return mDescription==null?"":mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getIsFocus() {
        return mIsFocus==null?"":mIsFocus;
    }

    public void setIsFocus(String isFocus) {
        mIsFocus = isFocus;
    }

    public String getMediaSourceId() {
        return mMediaSourceId==null?"":mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }
}
