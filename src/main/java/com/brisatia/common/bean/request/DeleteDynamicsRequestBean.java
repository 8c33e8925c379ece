/*
 * Carries only a ticket string, which Gson serializes under the JSON key "ticket".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeleteDynamicsRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
