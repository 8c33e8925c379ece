/*
 * Carries a page number and a page size for a list request; Gson maps each field to the JSON key
 * in its annotation.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanyListRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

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
