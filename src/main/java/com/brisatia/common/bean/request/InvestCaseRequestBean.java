/*
 * Holds page and num for paging plus hangye, lunci, time_interval and ticket filters as a request
 * body; Gson writes each field under its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class InvestCaseRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;

    @SerializedName("hangye")
    private String mHangye;

    @SerializedName("lunci")
    private String mLunci;

    /**
     * Sent under time_interval, the same key GetMyTrackContentRequestBean uses.
     */
    @SerializedName("time_interval")
    private String mTimeInterval;

    /**
     * page and num are ints, so when unset they go out as 0, while the four String filters stay
     * null until set.
     */
    @SerializedName("num")
    private int mNum;

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String hangye) {
        mHangye = hangye;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String lunci) {
        mLunci = lunci;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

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

}
