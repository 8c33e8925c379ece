/*
 * Request payload with a count and a time interval, both held as strings and written under the
 * keys num and time_interval.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ServiceSquareRequestBean extends BaseRequestBean {

    /**
     * Kept as a String, so num goes out as quoted JSON text rather than a number.
     */
    @SerializedName("num")
    private String mNum;

    @SerializedName("time_interval")
    private String mTimeInterval;

    public String getNum() {
        return mNum;
    }

    public void setNum(String pNum) {
        this.mNum = pNum;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String pTimeInterval) {
        this.mTimeInterval = pTimeInterval;
    }
}
