/*
 * Request payload naming a news item by news_id, with a relate_type string and a ticket value; all
 * three are plain strings stored without checks.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SimillarNewsRequestBean extends BaseRequestBean {

    @SerializedName("news_id")
    private String mNewsId;

    @SerializedName("ticket")
    private String ticket;

    @SerializedName("relate_type")
    private String mRelateType;

    public String getRelateType() {
        return mRelateType;
    }

    public void setRelateType(String pRelateType) {
        this.mRelateType = pRelateType;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        // The parameter shadows the field, so this. is what makes the assignment reach it.
        this.ticket = ticket;
    }

    public String getNewsId() {
        return mNewsId;
    }

    public void setNewsId(String pNewsId) {
        this.mNewsId = pNewsId;
    }
}
