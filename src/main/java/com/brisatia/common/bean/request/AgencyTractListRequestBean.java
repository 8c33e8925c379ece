/*
 * Holds only page and num paging integers, which Gson serializes under those keys; each is 0 when
 * its setter is never called.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTractListRequestBean extends BaseRequestBean {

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
