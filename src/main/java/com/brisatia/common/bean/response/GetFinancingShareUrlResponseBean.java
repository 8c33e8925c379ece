/*
 * Holds two strings from Gson, one under "day_financing_share_url" and one under
 * "week_financing_share_url"; each is null when its key is missing, and nothing here checks that
 * the text is a well-formed URL.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFinancingShareUrlResponseBean implements Serializable {
    @SerializedName("day_financing_share_url")
    private String mDayFinancingShareUrl;
    @SerializedName("week_financing_share_url")
    private String mWeekFinancingShareUrl;

    public String getDayFinancingShareUrl() {
        return mDayFinancingShareUrl;
    }

    public void setDayFinancingShareUrl(String dayFinancingShareUrl) {
        mDayFinancingShareUrl = dayFinancingShareUrl;
    }

    public String getWeekFinancingShareUrl() {
        return mWeekFinancingShareUrl;
    }

    public void setWeekFinancingShareUrl(String weekFinancingShareUrl) {
        mWeekFinancingShareUrl = weekFinancingShareUrl;
    }
}
