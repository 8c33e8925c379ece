/*
 * Holds paging, a type, a time_interval and a ticket for a request body that Gson builds from the
 * annotated fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetMyTrackContentRequestBean extends BaseRequestBean {
    /**
     * page and num are ints, so when never set they read 0 and Gson still writes them as 0,
     * whereas an unset String field stays null.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("type")
    private String mType;

    /**
     * Sent under the key time_interval, the same key InvestCaseRequestBean uses.
     */
    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("ticket")
    private String mTicket;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
