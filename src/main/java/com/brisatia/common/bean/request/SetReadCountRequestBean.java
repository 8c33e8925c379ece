/*
 * Request payload identifying one report through the report_id key, and adding nothing else to
 * BaseRequestBean.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SetReadCountRequestBean extends BaseRequestBean {

    @SerializedName("report_id")
    private String mReportId;

    public String getReportId() {
        return mReportId;
    }

    public void setReportId(String pReportId) {
        this.mReportId = pReportId;
    }
}
