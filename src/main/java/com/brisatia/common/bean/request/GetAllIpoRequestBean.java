/*
 * Carries one "ticket" string; getTicket maps null to "", yet Gson reads the field, so by default
 * an unset ticket stays omitted.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetAllIpoRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String ticket;

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
