/*
 * Request body with a ticket and a track date, written by Gson under the keys ticket and
 * track_date.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadProductTrackRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;
    /**
     * The date is free text; no format is parsed or enforced before it is sent.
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
