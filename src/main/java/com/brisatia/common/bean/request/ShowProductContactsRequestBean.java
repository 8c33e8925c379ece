package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request payload for a lookup by company and uniq_id with a ticket value, plus page, query_type
 * and num fields that stay at their initial values.
 */
public class ShowProductContactsRequestBean extends BaseRequestBean {

    @SerializedName("company")
    private String mCompany;

    /**
     * No accessor exists for mPage, mQueryType or mNum, so a new instance carries page 1,
     * query_type "rand" and num "30" as set here.
     */
    @SerializedName("page")
    private int mPage = 1;

    @SerializedName("uniq_id")
    private String mUniqId;

    @SerializedName("query_type")
    private String mQueryType = "rand";

    @SerializedName("num")
    private String mNum = "30";

    @SerializedName("ticket")
    private String mTicket;

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String pCompany) {
        this.mCompany = pCompany;
    }

    public String getUniqId() {
        return mUniqId;
    }

    public void setUniqId(String pUniqId) {
        this.mUniqId = pUniqId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String pTicket) {
        this.mTicket = pTicket;
    }
}
