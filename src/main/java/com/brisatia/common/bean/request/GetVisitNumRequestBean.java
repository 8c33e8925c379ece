/*
 * Holds visit, report_id and usercode strings as a request body, each written by Gson under its
 * annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetVisitNumRequestBean extends BaseRequestBean {
    @SerializedName("visit")
    private String mVisit;
    /**
     * The Java names use camel case, but the JSON keys stay report_id and the all-lowercase
     * usercode.
     */
    @SerializedName("report_id")
    private String mReportId;
    @SerializedName("usercode")
    private String mUsercode;

    public String getVisit() {
        return this.mVisit;
    }

    public void setVisit(String visit) {
        this.mVisit = visit;
    }

    public String getReportId() {
        return this.mReportId;
    }

    public void setReportId(String reportId) {
        this.mReportId = reportId;
    }

    public String getUsercode() {
        return this.mUsercode;
    }

    public void setUsercode(String usercode) {
        this.mUsercode = usercode;
    }
}
