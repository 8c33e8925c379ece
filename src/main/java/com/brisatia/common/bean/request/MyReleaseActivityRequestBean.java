/*
 * Holds a time_interval string and an int num.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyReleaseActivityRequestBean extends BaseRequestBean {
    @SerializedName("time_interval")
    private String mTimeInterval;
    /**
     * As a primitive, num is 0 until setNum is called and Gson always writes it, whereas
     * time_interval has no such default.
     */
    @SerializedName("num")
    private int mNum;

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
