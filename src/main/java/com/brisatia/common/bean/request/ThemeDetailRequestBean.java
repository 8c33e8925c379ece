/*
 * Request body naming an item by both ticket and ticket_id; the two setters are independent, and
 * neither checks the other value or null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ThemeDetailRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("ticket_id")
    private String mTicketId;

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setTicketId(String ticketId) {
        mTicketId = ticketId;
    }
}
