/*
 * Pairs a card_id with a web_url, both Strings that Gson writes under those keys; the setter
 * stores the URL exactly as given.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditCardRequestBean extends BaseRequestBean {

    @SerializedName("card_id")
    private String mCardId;

    @SerializedName("web_url")
    private String mWebUrl;

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
    }
}
