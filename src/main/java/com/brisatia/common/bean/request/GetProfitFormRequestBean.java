/*
 * Sends an ipo_code and a quarter as a request body: the same two keys as
 * GetProfitFormPicRequestBean, but without its type selector.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetProfitFormRequestBean extends BaseRequestBean {

    @SerializedName("ipo_code")
    private String mIpoCode;

    @SerializedName("quarter")
    private String mQuarter;

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String ipoCode) {
        mIpoCode = ipoCode;
    }

    public String getQuarter() {
        return mQuarter;
    }

    public void setQuarter(String quarter) {
        mQuarter = quarter;
    }
}
