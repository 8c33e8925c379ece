package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged ticket request with page, ticket and num; as in the other paged bodies, unset ints go out
 * as 0.
 */
public class OrgScoreRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("num")
    private int mNum;

    public void setPage(int page) {
        mPage = page;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
