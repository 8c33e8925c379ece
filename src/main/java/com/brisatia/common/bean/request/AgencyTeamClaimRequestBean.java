/*
 * Paged request that adds a from string to the ticket, page and num fields. Gson serializes all
 * four under their annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTeamClaimRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    /**
     * The JSON key is the plain word "from"; the field name carries the m prefix only on the Java
     * side, and the string stays null until setFrom is called.
     */
    @SerializedName("from")
    private String mFrom;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }
}
