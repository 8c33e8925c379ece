/*
 * Maps a business-card recognition reply, where every card field arrives as a list because one
 * card can yield several candidate values, for example two mobile numbers. Gson fills each field
 * from its annotated key. Any list whose key is missing from the reply stays null, so callers must
 * check before reading.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 名片识别结果，每一项可能识别出多个值
 */
public class ReadCardResponseBean implements Serializable {
    /**
     * Status string passed through unchanged; nothing here interprets it.
     */
    @SerializedName("code")
    private String mCode;
    @SerializedName("name")
    private List<String> mName;
    @SerializedName("tel")
    private List<String> mTel;
    @SerializedName("comp")
    private List<String> mComp;
    @SerializedName("title")
    private List<String> mTitle;
    @SerializedName("email")
    private List<String> mEmail;
    @SerializedName("im")
    private List<String> mIm;
    @SerializedName("mobile")
    private List<String> mMobile;

    public String getCode() {
        return mCode;
    }

    public List<String> getName() {
        return mName;
    }

    public List<String> getTel() {
        return mTel;
    }

    public List<String> getComp() {
        return mComp;
    }

    public List<String> getTitle() {
        return mTitle;
    }

    public List<String> getEmail() {
        return mEmail;
    }

    public List<String> getIm() {
        return mIm;
    }

    public List<String> getMobile() {
        return mMobile;
    }
}
