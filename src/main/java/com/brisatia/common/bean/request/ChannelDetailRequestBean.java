/*
 * Channel detail request carrying only a ticket, sent under the key ticket with the inherited base
 * fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ChannelDetailRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
