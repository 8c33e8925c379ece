/*
 * Has the same shape as the agency request: a ticket string and an int flag, which Gson writes as
 * "ticket" and "flag".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class TrackProductRequestBean extends BaseRequestBean{

    @SerializedName("ticket")
    private String mTicket;

    /**
     * As a primitive, the flag starts at 0 and is written even if setFlag is never called.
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
