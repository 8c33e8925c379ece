package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged query by school: page and num ints that default to 0, plus a school string passed as given
 * with no trimming.
 */
public class ShowPersonEduListRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("school")
    private String mSchool;

    public void setPage(int page) {
        mPage = page;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public void setSchool(String school) {
        mSchool = school;
    }
}
