/*
 * Paging-only request payload; the page and num ints are written straight through their setters,
 * so a negative or zero value is kept as given.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowSubscribeThemeActivityRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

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
