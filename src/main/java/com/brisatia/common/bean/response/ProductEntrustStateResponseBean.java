/*
 * Maps a response with two counts, "left_count" and "total_count", and an "entrust" object that
 * holds only a "create_time" string. The counts are ints, so a key missing from the JSON leaves 0,
 * which reads the same as a zero that was actually sent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductEntrustStateResponseBean implements Serializable {

    @SerializedName("left_count")
    private int mLeftCount;
    @SerializedName("total_count")
    private int mTotalCount;
    /**
     * Null when the response has no "entrust" object, so check it before reading its create time.
     */
    @SerializedName("entrust")
    private Entrust entrust;

    public int getLeftCount() {
        return mLeftCount;
    }

    public void setLeftCount(int mLeftCount) {
        this.mLeftCount = mLeftCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int mTotalCount) {
        this.mTotalCount = mTotalCount;
    }

    public Entrust getEntrust() {
        return entrust;
    }

    public void setEntrust(Entrust entrust) {
        this.entrust = entrust;
    }

    public static class Entrust implements Serializable {
        @SerializedName("create_time")
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
