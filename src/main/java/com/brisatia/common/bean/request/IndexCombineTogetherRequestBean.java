/*
 * Wraps one ticket string, sent under the key ticket, as a request body; it stays null until
 * setTicket runs.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class IndexCombineTogetherRequestBean extends BaseRequestBean{

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
