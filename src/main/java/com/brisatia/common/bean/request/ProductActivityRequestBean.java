/*
 * Holds loading_type and time_interval strings plus an int num, written by Gson under those keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductActivityRequestBean extends BaseRequestBean {
    @SerializedName("loading_type")
    private String mLoadingType;
    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("num")
    private int mNum;

    /**
     * Returns "" for an unset value, though the field itself stays null for serialization.
     */
    public String getLoadingType() {
        return mLoadingType == null ? "" : mLoadingType;
    }

    public void setLoadingType(String loadingType) {
        mLoadingType = loadingType;
    }

    public String getTimeInterval() {
        return mTimeInterval == null ? "" : mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    /**
     * num has no fallback because, as an int, it is never null; it reads 0 until set.
     */
    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
