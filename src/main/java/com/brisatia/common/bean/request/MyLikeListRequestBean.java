/*
 * Carries num as a string and page as an int; an unset page is written as 0, while an unset num
 * can be null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyLikeListRequestBean extends BaseRequestBean {
    @SerializedName("num")
    private String mNum;
    @SerializedName("page")
    private int mPage;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
