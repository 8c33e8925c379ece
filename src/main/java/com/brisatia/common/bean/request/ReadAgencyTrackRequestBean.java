/*
 * Request body with two string fields, sent by Gson under the keys ticket and track_date.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadAgencyTrackRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;
    /**
     * The date is sent as the caller's text; nothing here parses or checks its format.
     */
    @SerializedName("track_date")
    private String mTrackDate;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getTrackDate() {
        return mTrackDate;
    }

    public void setTrackDate(String mTrackDate) {
        this.mTrackDate = mTrackDate;
    }
}
