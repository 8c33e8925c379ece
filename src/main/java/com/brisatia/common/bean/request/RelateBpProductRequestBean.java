/*
 * Request body pairing two strings, sent by Gson under the keys bp_id and ticket.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RelateBpProductRequestBean extends BaseRequestBean {

    /**
     * Starts null and, by default, is left out of the JSON if it is never set.
     */
    @SerializedName("bp_id")
    private String mBpId;
    @SerializedName("ticket")
    private String mTicket;

    public String getBpId() {
        return mBpId;
    }

    public void setBpId(String mBpId) {
        this.mBpId = mBpId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
