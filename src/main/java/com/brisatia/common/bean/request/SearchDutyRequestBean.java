/*
 * Request body with one string, keywords, written by Gson under that key and left out by default
 * while null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchDutyRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
    }
}
