/*
 * Carries "ipo_code" and "quarter" strings without a "type" key, unlike
 * GetFinanceDebtPicRequestBean; values pass through the accessors unchecked.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetFinanceDebtRequestBean extends BaseRequestBean {

    @SerializedName("ipo_code")
    private String mIpoCode;
    @SerializedName("quarter")
    private String mQuarter;

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String mIpoCode) {
        this.mIpoCode = mIpoCode;
    }

    public String getQuarter() {
        return mQuarter;
    }

    public void setQuarter(String mQuarter) {
        this.mQuarter = mQuarter;
    }
}
