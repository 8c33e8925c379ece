/*
 * Request payload with a single filter_type string that the setter stores as given, null included.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowUserHangyeRequestBean extends BaseRequestBean {

    @SerializedName("filter_type")
    private String mFilterType;

    public String getFilterType() {
        return mFilterType;
    }

    public void setFilterType(String pFilterType) {
        this.mFilterType = pFilterType;
    }
}
