/*
 * Wraps one int parsed from "left_count"; when the key is absent Gson leaves it at 0, which looks
 * the same as a real zero.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetEntrustContactResponseBean implements Serializable {
    @SerializedName("left_count")
    private int mLeftCount;

    public int getLeftCount() {
        return mLeftCount;
    }

    public void setLeftCount(int leftCount) {
        mLeftCount = leftCount;
    }
}
