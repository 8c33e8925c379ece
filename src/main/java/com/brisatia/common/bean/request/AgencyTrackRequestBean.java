/*
 * Pairs a ticket with a time_interval value, both Strings and serialized under "ticket" and
 * "time_interval". ActiveAgencyRequestBean sends the same key as an int, while here it goes out as
 * text.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTrackRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("time_interval")
    private String mTimeInterval;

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
