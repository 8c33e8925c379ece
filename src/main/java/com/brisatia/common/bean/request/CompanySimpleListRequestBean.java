/*
 * Bean with only page and num, written by Gson under "page" and "num"; an unset value goes out as
 * 0 rather than being left out.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanySimpleListRequestBean extends BaseRequestBean {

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
