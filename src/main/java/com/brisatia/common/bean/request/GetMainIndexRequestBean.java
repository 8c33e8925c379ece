/*
 * Carries an ipo_code and a quarter as a request body; Gson writes each field under the key named
 * in its annotation, and both stay null until set.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetMainIndexRequestBean extends BaseRequestBean {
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
