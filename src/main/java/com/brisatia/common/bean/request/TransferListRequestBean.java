/*
 * Holds two ints, page and num, which Gson writes under JSON keys of the same names.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class TransferListRequestBean extends BaseRequestBean{

    /**
     * Both ints default to 0 when unset, and Gson still writes that 0.
     */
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
