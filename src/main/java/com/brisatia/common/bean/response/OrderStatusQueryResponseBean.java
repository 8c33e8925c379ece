/*
 * Holds one integer status read from the JSON key "status"; if the key is missing, getStatus
 * returns 0.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStatusQueryResponseBean implements Serializable {

    @SerializedName("status")
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }
}
