/*
 * Carries quarter, type and ipo_code for a request whose type field picks which chart is wanted;
 * Gson writes each under its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetProfitFormPicRequestBean extends BaseRequestBean {
    @SerializedName("quarter")
    private String mQuarter;

    @SerializedName("type")
    private String mType; // 图表类型（图1：income，图2：op_karming，图3：holder）

    /**
     * Same ipo_code and quarter pair as GetProfitFormRequestBean, plus the type selector above.
     */
    @SerializedName("ipo_code")
    private String mIpoCode;

    public String getQuarter() {
        return mQuarter;
    }

    public void setQuarter(String quarter) {
        mQuarter = quarter;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String ipoCode) {
        mIpoCode = ipoCode;
    }
}
