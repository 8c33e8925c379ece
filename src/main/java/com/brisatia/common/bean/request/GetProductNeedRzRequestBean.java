package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Single-field body sending a ticket string under the key ticket.
 */
public class GetProductNeedRzRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
