/*
 * Paged request payload with a type string; the page and num ints begin at 0 and type at null, and
 * each setter overwrites its field unchecked.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowStockACompanyRequestBean extends BaseRequestBean {

    /**
     * Free-form string; no value is checked or defaulted here.
     */
    @SerializedName("type")
    private String mType;

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;


    public String getType() {
        return mType;
    }

    public void setType(String pType) {
        this.mType = pType;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int pPage) {
        this.mPage = pPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int pNum) {
        this.mNum = pNum;
    }
}
