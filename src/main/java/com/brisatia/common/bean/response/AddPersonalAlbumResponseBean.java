/*
 * Holds a tag record parsed from JSON by Gson, with four String fields mapped by their
 * @SerializedName keys.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddPersonalAlbumResponseBean implements Serializable {

    @SerializedName("tag_id")
    private String mTagId;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("taguuid")
    private String mTaguuid;
    /**
     * product_num is kept as a String; no numeric parsing happens here.
     */
    @SerializedName("product_num")
    private String mProductNum;

    /**
     * Getters here return the field as stored, so any key missing from the JSON reads back as
     * null, not "".
     */
    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tag_id) {
        mTagId = tag_id;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getTaguuid() {
        return mTaguuid;
    }

    public void setTaguuid(String taguuid) {
        mTaguuid = taguuid;
    }

    public String getProductNum() {
        return mProductNum;
    }

    public void setProductNum(String product_num) {
        mProductNum = product_num;
    }

}
