/*
 * Holds num, time_interval and type for one request, all as Strings mapped by Gson to their JSON
 * keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DemandSquareRequestBean extends BaseRequestBean {

    /**
     * Unlike the int paging fields elsewhere, num is a String here, so setNum("10") yields
     * "num":"10" rather than a number.
     */
    @SerializedName("num")
    private String mNum;

    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("type")
    private String mType;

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

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
