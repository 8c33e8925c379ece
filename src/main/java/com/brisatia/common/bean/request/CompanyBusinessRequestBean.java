/*
 * Paged request keyed by a ticket, with page and num held as ints under the annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanyBusinessRequestBean extends BaseRequestBean{

    @SerializedName("ticket")
    private String mTicket;

    /**
     * As ints, page and num are sent as 0 when unset, unlike the string page used by some other
     * request beans.
     */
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
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
