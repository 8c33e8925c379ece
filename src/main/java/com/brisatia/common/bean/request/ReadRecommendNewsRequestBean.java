/*
 * Request body with one string, sent by Gson under the key ticket; it stays null until setTicket
 * is called.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadRecommendNewsRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
