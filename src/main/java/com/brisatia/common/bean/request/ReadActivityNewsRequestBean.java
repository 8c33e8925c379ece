/*
 * Carries one ticket string under the key ticket, stored and returned exactly as given.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadActivityNewsRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
