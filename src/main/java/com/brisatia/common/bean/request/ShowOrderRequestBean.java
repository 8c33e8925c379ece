/*
 * Paged request payload whose num and page are Strings, not ints, so callers pass text such as "1"
 * and Gson writes quoted values.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowOrderRequestBean extends BaseRequestBean {

    @SerializedName("num")
    private String mNum;

    @SerializedName("page")
    private String mPage;

    public String getPage() {
        return mPage;
    }

    public void setPage(String pPage) {
        this.mPage = pPage;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String pNum) {
        this.mNum = pNum;
    }
}
