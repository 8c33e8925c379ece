/*
 * Carries page, num, ticket and combine_agency_uuid for a paged request, each written by Gson
 * under its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 获取 投资机构 单个内容的请求bean
 */
public class InvestOrgItemRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage; // 第几页

    @SerializedName("num")
    private int mNum; // 每页条数

    /**
     * Uses the same ticket key as the other paged request beans here.
     */
    @SerializedName("ticket")
    private String mTicket;

    /**
     * Sent under combine_agency_uuid; it stays null until setCombineAgencyUuid runs.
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
