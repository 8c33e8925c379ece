/*
 * Sends one string under the "ticket" key; the setter stores it unchecked and the getter returns
 * it unchanged, null included.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetAgencyContactRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
