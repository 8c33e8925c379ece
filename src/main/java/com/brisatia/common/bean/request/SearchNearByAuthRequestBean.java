package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a timestamp as a string, so its format is whatever the caller supplies.
 */
public class SearchNearByAuthRequestBean extends BaseRequestBean {
    @SerializedName("timestamp")
    private String mTimestamp;

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }
}
