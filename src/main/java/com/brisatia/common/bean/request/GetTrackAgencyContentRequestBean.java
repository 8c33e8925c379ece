/*
 * Carries page, num, type and ticket for a paged request. It uses the same four keys as
 * GetTrackProductContentRequestBean, and Gson writes each from its annotated field.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTrackAgencyContentRequestBean extends BaseRequestBean{
    @SerializedName("page")
    private int mPage; // 页码

    @SerializedName("num")
    private int mNum; // 请求条目数

    /**
     * type and ticket are plain Strings that stay null until set, while the int paging fields fall
     * back to 0.
     */
    @SerializedName("type")
    private String mType;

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

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

}
