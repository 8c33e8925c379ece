/*
 * Pairs a ticket with a time_interval string; both getters return the stored value unchanged, so
 * either may be null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductTrackRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    /**
     * time_interval is kept as an opaque string, and no parsing happens in this class.
     */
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
