/*
 * Sends page and num for a paged request, both typed as Strings.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class IncomeExpenditureRequestBean extends BaseRequestBean {
    /**
     * page : 0
     * num : 100
     */

    @SerializedName("page")
    private String mPage;
    /**
     * Because num is a String, setNum("100") is written as the JSON string "100", not the number
     * 100 that int-typed beans here would send.
     */
    @SerializedName("num")
    private String mNum;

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
