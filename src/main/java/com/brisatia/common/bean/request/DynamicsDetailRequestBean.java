package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Looks up one item by an id string together with a ticket string; both are passed as given.
 */
public class DynamicsDetailRequestBean extends BaseRequestBean {
    @SerializedName("id")
    private String mId;
    @SerializedName("ticket")
    private String mTicket;

    public void setId(String id) {
        mId = id;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
