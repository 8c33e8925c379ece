package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a single id string under the key id.
 */
public class DelComimgRequestBean extends BaseRequestBean {
    @SerializedName("id")
    private String mId;

    public void setId(String id) {
        mId = id;
    }
}
