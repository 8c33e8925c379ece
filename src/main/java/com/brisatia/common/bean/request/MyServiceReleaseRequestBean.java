/*
 * Holds num and time_interval, both as strings that the accessors pass through unchanged, so
 * either can be null; field order differs from MyDemandReleaseRequestBean, but the keys are the
 * same.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyServiceReleaseRequestBean extends BaseRequestBean {
    @SerializedName("num")
    private String mNum;
    @SerializedName("time_interval")
    private String mTimeInterval;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
