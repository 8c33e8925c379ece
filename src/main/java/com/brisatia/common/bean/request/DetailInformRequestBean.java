/*
 * Holds id, src and ticket strings bound to JSON keys by Gson, and overrides toString to show all
 * three.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DetailInformRequestBean extends BaseRequestBean {

    @SerializedName("id")
    private String mId;

    @SerializedName("src")
    private String mSrc;

    @SerializedName("ticket")
    private String mTicket;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getSrc() {
        return mSrc;
    }

    public void setSrc(String src) {
        mSrc = src;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    /**
     * Lists only this class's three fields, and a null prints as 'null': id "7" with nothing else
     * set gives DetailInformRequestBean{mId='7', mSrc='null', mTicket='null'}.
     */
    @Override
    public String toString() {
        return "DetailInformRequestBean{" +
                "mId='" + mId + '\'' +
                ", mSrc='" + mSrc + '\'' +
                ", mTicket='" + mTicket + '\'' +
                '}';
    }
}
