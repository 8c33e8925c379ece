/*
 * Gson-mapped response with a "count" string and a "list" of ReportItem values; both getters
 * return the raw fields, so either is null when the response omits its key.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.report.adapter.ReportItem;

import java.io.Serializable;
import java.util.List;

public class ShowSubscribeReportResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ReportItem> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ReportItem> getList() {
        return mList;
    }

    public void setList(List<ReportItem> list) {
        mList = list;
    }
}
