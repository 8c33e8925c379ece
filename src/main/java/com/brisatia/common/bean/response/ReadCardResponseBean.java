package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReadCardResponseBean implements Serializable {
    @SerializedName("code")
    private String mCode;
    @SerializedName("name")
    private String mName;
    @SerializedName("tel")
    private String mTel;
    @SerializedName("comp")
    private String mComp;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("im")
    private String mIm;
    @SerializedName("mobile")
    private String mMobile;

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public String getTel() {
        return mTel;
    }

    public String getComp() {
        return mComp;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getIm() {
        return mIm;
    }

    public String getMobile() {
        return mMobile;
    }
}
