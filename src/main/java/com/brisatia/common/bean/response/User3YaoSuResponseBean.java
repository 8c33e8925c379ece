/*
 * Maps the user's profile fields from the server. Gson fills each field from its key, and missing
 * string keys stay null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户的三要素：头像、昵称、公司职位等
 */
public class User3YaoSuResponseBean implements Serializable {
    /**
     * An int, so a missing "is_init_complete" key reads as 0, the same as a real 0 from the
     * server. The code here does not check which values the server sends.
     */
    @SerializedName("is_init_complete")
    private int mIsInitComplete;
    @SerializedName("avatar")
    private String mAvatar;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("position")
    private String mPosition;
    @SerializedName("desc")
    private String mDesc;

    public int getIsInitComplete() {
        return mIsInitComplete;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getNickname() {
        return mNickname;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getCompany() {
        return mCompany;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getDesc() {
        return mDesc;
    }
}
