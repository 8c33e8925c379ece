/*
 * Holds ticket, exp_id, winning, time and awards strings for one request, each bound by Gson to
 * its JSON key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditWinExpRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    /**
     * Uses the same "exp_id" key and accessor names as DelWinExpRequestBean, so an id read from
     * one bean can go to the other's setter unchanged.
     */
    @SerializedName("exp_id")
    private String mExpId;

    @SerializedName("winning")
    private String mWinning;

    /**
     * A String, so its text form is whatever the caller passes; nothing parses it here.
     */
    @SerializedName("time")
    private String mTime;

    @SerializedName("awards")
    private String mAwards;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getExpId() {
        return mExpId;
    }

    public void setExpId(String expId) {
        mExpId = expId;
    }

    public String getWinning() {
        return mWinning;
    }

    public void setWinning(String winning) {
        mWinning = winning;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getAwards() {
        return mAwards;
    }

    public void setAwards(String awards) {
        mAwards = awards;
    }
}
