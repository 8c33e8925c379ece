/*
 * Paged request that carries a ticket and a combine_agency_uuid string next to the page and num
 * integers. Gson writes each field under its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTogetherCaseRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    /**
     * Serialized as "combine_agency_uuid", so its value travels in the same request as the ticket;
     * it is null until setCombineAgencyUuid is called.
     */
    @SerializedName("combine_agency_uuid")
    private String mCombineAgencyUuid;


    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getCombineAgencyUuid() {
        return mCombineAgencyUuid;
    }

    public void setCombineAgencyUuid(String combineAgencyUuid) {
        mCombineAgencyUuid = combineAgencyUuid;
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
