/*
 * Carries two string values for an activity list request, written by Gson as "time_interval" and
 * "num"; neither is parsed or range-checked here, so numbers arrive as text.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FocusActivityListRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("num")
    private String mNum;

    public String getNum() {
        return mNum;
    }

    public void setNum(String mNum) {
        this.mNum = mNum;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String mTimeInterval) {
        this.mTimeInterval = mTimeInterval;
    }
}
