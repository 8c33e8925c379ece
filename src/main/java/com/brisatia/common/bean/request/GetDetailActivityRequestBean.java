/*
 * Carries type, ticket and time interval as strings plus a count as an int, under the keys "type",
 * "ticket", "time_interval" and "num".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetDetailActivityRequestBean extends BaseRequestBean {

    @SerializedName("type")
    private String mType;

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("time_interval")
    private String mTimeInterval;

    /**
     * As a primitive int, mNum is 0 until set and is always written, so an unset bean sends "num":
     * 0 instead of leaving the key out.
     */
    @SerializedName("num")
    private int mNum;

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String mTimeInterval) {
        this.mTimeInterval = mTimeInterval;
    }
}
