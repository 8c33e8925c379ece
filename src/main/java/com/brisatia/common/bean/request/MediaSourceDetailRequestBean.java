/*
 * Carries one media source id under the JSON key media_source_id.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MediaSourceDetailRequestBean extends BaseRequestBean {
    @SerializedName("media_source_id")
    private String mMediaSourceId;

    /**
     * Falls back to "" when unset, like the getters in MediaSourceActivityRequestBean.
     */
    public String getMediaSourceId() {
        return mMediaSourceId == null ? "" : mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }
}
