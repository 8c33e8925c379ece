/*
 * Carries a single keywords string, written by Gson under the key keywords; the getter can return
 * null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyAlbumRequestBean extends BaseRequestBean {
    @SerializedName("keywords")
    private String mKeywords;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
