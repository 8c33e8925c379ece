/*
 * Wraps a single ticket string that Gson serializes under the "ticket" key; it stays null until
 * setTicket assigns it.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActivityDetailInfoRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
