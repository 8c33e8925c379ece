/*
 * Carries one keywords string, mapped by Gson to the key "keywords"; the getter returns it
 * unchanged, null included.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class WdpTipsRequestBean extends BaseRequestBean {
    @SerializedName("keywords")
    private String mKeywords;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
