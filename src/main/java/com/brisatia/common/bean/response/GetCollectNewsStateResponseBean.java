/*
 * Holds a single collect_id string from the response, stored as sent. It is null when the key is
 * absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCollectNewsStateResponseBean implements Serializable {
    @SerializedName("collect_id")
    private String mCollectId;

    public String getCollectId() {
        return mCollectId;
    }

    public void setCollectId(String mCollectId) {
        this.mCollectId = mCollectId;
    }
}
