/*
 * Paged request payload with int fields num and page, so neither can be null and an unset one
 * holds 0.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowClaimProductRequestBean extends BaseRequestBean {

    @SerializedName("num")
    private int mNum;

    @SerializedName("page")
    private int mPage;

    public int getPage() {
        return mPage;
    }

    public void setPage(int pPage) {
        this.mPage = pPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int pNum) {
        this.mNum = pNum;
    }
}
