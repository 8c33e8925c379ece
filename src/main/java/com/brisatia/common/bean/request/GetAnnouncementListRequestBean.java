/*
 * Carries a single search string, sent by Gson under "keywords"; null or empty values are stored
 * and returned unchanged.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetAnnouncementListRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
    }
}
