/*
 * Pairs a ticket with page and num paging integers, which Gson serializes under "ticket", "page"
 * and "num". Unset integers are sent as 0 and an unset ticket as null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyRegisterRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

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
       mPage  = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
       mNum = num;
    }
}
