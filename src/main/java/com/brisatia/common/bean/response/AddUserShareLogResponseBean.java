/*
 * Reads the url_short JSON key into urlShort through Gson; the getter returns null when the key is
 * absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class AddUserShareLogResponseBean {

    @SerializedName("url_short")
    private String urlShort;

    public String getUrlShort() {
        return urlShort;
    }

    public void setUrlShort(String urlShort) {
        this.urlShort = urlShort;
    }
}
