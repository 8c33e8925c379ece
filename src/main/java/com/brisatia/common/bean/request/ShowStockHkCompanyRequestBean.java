/*
 * Paged request payload pairing a type string with page and num ints; accessors read and write
 * fields directly, so nothing is validated or defaulted beyond Java's 0 and null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowStockHkCompanyRequestBean extends BaseRequestBean {

    /**
     * Stored as given, so an empty string and null are both kept distinct.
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
