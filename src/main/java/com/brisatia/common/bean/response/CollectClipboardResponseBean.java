/*
 * Maps a Gson response with an id string and two integer fields, total_count and exist, which the
 * getters return unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;


public class CollectClipboardResponseBean implements Serializable {


    @SerializedName("id")
    private String mId;
    @SerializedName("total_count")
    private int mTotalCount;
    /**
     * exist is an int, so an absent key reads as 0, and nothing here limits its range.
     */
    @SerializedName("exist")
    private int mExist;

    public int getExist() {
        return mExist;
    }

    public void setExist(int exist) {
        mExist = exist;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}
