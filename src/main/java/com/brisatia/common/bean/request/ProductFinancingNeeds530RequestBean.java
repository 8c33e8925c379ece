/*
 * Carries only a ticket string under the key ticket; the getter returns null if it was never set.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductFinancingNeeds530RequestBean extends BaseRequestBean{

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
