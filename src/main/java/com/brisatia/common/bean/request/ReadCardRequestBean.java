/*
 * Request body carrying four string fields, which Gson writes under the keys uid, lang, color and
 * image.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadCardRequestBean extends BaseRequestBean {

    /**
     * All four fields start null, and by default Gson leaves null fields out of the JSON, so any
     * field that is never set is not sent.
     */
    @SerializedName("uid")
    private String mUid;
    @SerializedName("lang")
    private String mLang;
    @SerializedName("color")
    private String mColor;
    @SerializedName("image")
    private String mImage;

    public String getUid() {
        return mUid;
    }

    public void setUid(String mUid) {
        this.mUid = mUid;
    }

    public String getLang() {
        return mLang;
    }

    public void setLang(String mLang) {
        this.mLang = mLang;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String mColor) {
        this.mColor = mColor;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }
}
