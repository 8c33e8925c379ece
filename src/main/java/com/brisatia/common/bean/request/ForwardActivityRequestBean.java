/*
 * Carries a ticket, a content text and a transmit source as strings, written by Gson as "ticket",
 * "content" and "transmit_source". Setters store values unchecked, and under Gson's defaults a
 * null field is omitted from the JSON.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ForwardActivityRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("content")
    private String mContent;

    @SerializedName("transmit_source")
    private String mTransmitSource;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getTransmitSource() {
        return mTransmitSource;
    }

    public void setTransmitSource(String mTransmitSource) {
        this.mTransmitSource = mTransmitSource;
    }
}
