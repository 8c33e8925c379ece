/*
 * Carries "type", "quarter" and "ipo_code" strings, which Gson writes into the request body.
 * Setters keep whatever they are given, so the permitted type and quarter values are decided
 * outside this class.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetFinanceDebtPicRequestBean extends BaseRequestBean {

    @SerializedName("type")
    private String mType;
    @SerializedName("quarter")
    private String mQuarter;
    @SerializedName("ipo_code")
    private String mIpoCode;

    public String getQuarter() {
        return mQuarter;
    }

    public void setQuarter(String mQuarter) {
        this.mQuarter = mQuarter;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String mIpoCode) {
        this.mIpoCode = mIpoCode;
    }
}
