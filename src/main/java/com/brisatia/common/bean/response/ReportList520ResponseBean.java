/*
 * Gson decodes a JSON object with a count and a list of ReportItem entries into this class, and
 * count stays a String. getList returns the stored list itself, or null when the key is absent, so
 * a caller that modifies it changes the bean.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.report.adapter.ReportItem;

import java.io.Serializable;
import java.util.List;

public class ReportList520ResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;

    @SerializedName("list")
    private List<ReportItem> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ReportItem> getList() {
        return mList;
    }

    public void setList(List<ReportItem> mList) {
        this.mList = mList;
    }

}
