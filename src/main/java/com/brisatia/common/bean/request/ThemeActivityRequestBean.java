/*
 * Request payload with num, create_time and time_interval, all held as strings; the accessors read
 * and write the fields directly, so unset values remain null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ThemeActivityRequestBean extends BaseRequestBean {

    /**
     * num is a String, so it serializes as quoted text rather than a number.
     */
    @SerializedName("num")
    private String mNum;

    @SerializedName("create_time")
    private String mCreateTime;

    @SerializedName("time_interval")
    private String mTimeInterval;

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String pTimeInterval) {
        this.mTimeInterval = pTimeInterval;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String pCreateTime) {
        this.mCreateTime = pCreateTime;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String pNum) {
        this.mNum = pNum;
    }
}
