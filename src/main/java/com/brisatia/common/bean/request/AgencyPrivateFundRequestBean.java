/*
 * Request body with page and num integers and a ticket string, written by Gson under the keys
 * "page", "num" and "ticket". The integers start at 0 and the ticket at null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyPrivateFundRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("ticket")
    private String mTicket;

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

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
