/*
 * Carries two paging integers that Gson writes under the JSON keys "page" and "num"; because they
 * are primitives, each is sent as 0 when its setter is never called.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AShareCompanyListRequestBean extends BaseRequestBean {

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
