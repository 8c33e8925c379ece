/*
 * Upload request for the back of a card, carrying a pic value, the card id and a default value.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//名片反面上传
public class ComimgUploadBackRequestBean extends BaseRequestBean {

    @SerializedName("pic")
    private String mPic;

    /**
     * The JSON key default cannot be a Java field name because default is a keyword, so the field
     * is mDefaultX.
     */
    @SerializedName("default")
    private String mDefaultX;

    @SerializedName("card_id")
    private String mCardId;

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }

    public String getDefaultX() {
        return mDefaultX;
    }

    public void setDefaultX(String defaultX) {
        mDefaultX = defaultX;
    }

    public String getPic() {
        return mPic;
    }

    public void setPic(String pic) {
        mPic = pic;
    }

}
