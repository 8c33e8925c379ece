/*
 * Sends a single String date under the key date; it stays null, and by Gson's default is left out
 * of the JSON, until set.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetSearchHotWordRequestBean extends BaseRequestBean {
    /**
     * date : day
     */

    @SerializedName("date")
    private String mDate;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }
}
