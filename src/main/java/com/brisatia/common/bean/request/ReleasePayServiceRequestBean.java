/*
 * Request body with content, anonymous and money, all strings written by Gson under those same
 * keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReleasePayServiceRequestBean extends BaseRequestBean {

    @SerializedName("content")
    private String mContent;
    /**
     * The anonymous flag and the money amount are strings too, so setMoney("9.90") produces
     * "money":"9.90" as a quoted value.
     */
    @SerializedName("anonymous")
    private String mAnonymous;
    @SerializedName("money")
    private String mMoney;

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String mAnonymous) {
        this.mAnonymous = mAnonymous;
    }

    public String getMoney() {
        return mMoney;
    }

    public void setMoney(String mMoney) {
        this.mMoney = mMoney;
    }
}
