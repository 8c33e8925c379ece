/*
 * Carries a ticket string and an int flag, which Gson writes under the JSON keys "ticket" and
 * "flag".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class TrackAgencyRequestBean extends BaseRequestBean{

    @SerializedName("ticket")
    private String mTicket;

    /**
     * When left unset, this primitive stays 0 and is still written as 0.
     */
    @SerializedName("flag")
    private int mFlag;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }
}
