/*
 * Holds the query for one page of visit-detail records: page and num ints plus ticket and
 * time_interval strings, each tied by Gson to the key in its annotation. Setters store values
 * unchanged and getters return them as stored, null included for the strings.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class VisitDetailPersonRequestBean extends BaseRequestBean {
    /**
     * The int fields can never be null; if no setter is called they hold 0.
     */
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("time_interval")
    private String mTimeInterval;

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
