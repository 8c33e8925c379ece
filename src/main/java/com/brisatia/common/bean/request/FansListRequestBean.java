/*
 * Carries paging values for a list request: Gson writes mPage and mNum under the JSON keys "page"
 * and "num", both as strings.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FansListRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private String mPage;

    @SerializedName("num")
    private String mNum;

    public String getPage() {
        return mPage;
    }

    public void setPage(String mPage) {
        this.mPage = mPage;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String mNum) {
        this.mNum = mNum;
    }
}
