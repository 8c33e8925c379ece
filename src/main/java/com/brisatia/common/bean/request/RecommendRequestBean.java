/*
 * Carries a page number and a num value as ints, sent by Gson under the keys page and num.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RecommendRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;
    /**
     * Stays 0 unless setNum is called.
     */
    @SerializedName("num")
    private int mNum;

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }
}
