/*
 * Paged request with page, num and ticket. The fields are declared after their accessors, which
 * does not change the keys Gson writes from the annotations.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanyInvestorRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Num is an int, so it serializes as 0 if never set.
     */
    @SerializedName("num")
    private int num;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    @SerializedName("ticket")
    private String mTicket;
}
