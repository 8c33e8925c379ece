/*
 * Request body with a flag string, a num string and an integer page, which Gson writes under the
 * keys "flag", "num" and "page".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActivityOperatedListRequestBean extends BaseRequestBean {

    @SerializedName("flag")
    private String mFlag;
    /**
     * Unlike page, num is a String, so callers pass the count as text, and an unset value stays
     * null rather than 0.
     */
    @SerializedName("num")
    private String mNum;
    @SerializedName("page")
    private int mPage;

    public String getFlag() {
        return mFlag;
    }

    public void setFlag(String flag) {
        mFlag = flag;
    }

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
