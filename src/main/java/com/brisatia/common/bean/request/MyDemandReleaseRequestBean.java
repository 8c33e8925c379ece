/*
 * Pairs a time_interval string with a num string; both are stored and returned unchanged, null
 * included.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyDemandReleaseRequestBean extends BaseRequestBean {
    @SerializedName("time_interval")
    private String mTimeInterval;
    /**
     * num is a String here, while some sibling beans in this package declare num as an int.
     */
    @SerializedName("num")
    private String mNum;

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
