/*
 * Holds three strings, hangye, page and num, which Gson writes under keys of the same names.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UnicornListRequestBean extends BaseRequestBean{

    @SerializedName("hangye")
    private String mHangye;

    /**
     * Page and num are strings here, unlike the int fields of TransferListRequestBean, so callers
     * must turn numbers into text themselves.
     */
    @SerializedName("page")
    private String mPage;

    @SerializedName("num")
    private String mNum;

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String hangye) {
        mHangye = hangye;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
