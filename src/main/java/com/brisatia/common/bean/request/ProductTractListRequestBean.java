/*
 * Holds only int page and num; both read 0 until set and are always present in Gson output, as in
 * ProspectusInfoRequestBean.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductTractListRequestBean extends BaseRequestBean {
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
