/*
 * Holds the id, name and flag of a focus request as strings, under the keys "media_source_id",
 * "media_source_name" and "focus_flag".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FocusMediaSourceRequestBean extends BaseRequestBean {

    @SerializedName("media_source_id")
    private String mMediaSourceId;
    @SerializedName("media_source_name")
    private String mMediaSourceName;
    @SerializedName("focus_flag")
    private String mFocusFlag;

    /**
     * Returns "" instead of null, but only on read: the field stays null, and Gson serializes
     * fields directly, so by default an unset id is still omitted rather than sent as an empty
     * string.
     */
    public String getMediaSourceId() {
        if(mMediaSourceId == null){
            return "";
        }
        return mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        this.mMediaSourceId = mediaSourceId;
    }

    public String getMediaSourceName() {
        if(mMediaSourceName == null){
            return "";
        }
        return mMediaSourceName;
    }

    public void setMediaSourceName(String mediaSourceName) {
        this.mMediaSourceName = mediaSourceName;
    }

    public String getFocusFlag() {
        if(mFocusFlag == null){
            return "";
        }
        return mFocusFlag;
    }

    public void setFocusFlag(String focusFlag) {
        this.mFocusFlag = focusFlag;
    }
}
