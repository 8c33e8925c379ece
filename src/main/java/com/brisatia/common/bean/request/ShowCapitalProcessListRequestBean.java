/*
 * Request payload pairing a ticket value with the shangshididian value; both are plain strings
 * passed straight through the accessors to their JSON keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowCapitalProcessListRequestBean extends BaseRequestBean {
    /**
     * Neither field has a default, so an unset one stays null.
     */
    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("shangshididian")
    private String mShangshididian;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String pTicket) {
        this.mTicket = pTicket;
    }

    public String getShangshididian() {
        return mShangshididian;
    }

    public void setShangshididian(String pShangshididian) {
        this.mShangshididian = pShangshididian;
    }
}
