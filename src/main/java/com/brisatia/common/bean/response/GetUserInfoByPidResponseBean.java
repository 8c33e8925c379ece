/*
 * Holds four profile strings read by Gson from "phone", "nickname", "avatar" and "desc", all
 * returned as stored with no fallback.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUserInfoByPidResponseBean implements Serializable {

    @SerializedName("phone")
    private String mPhone;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("avatar")
    private String mAvatar;
    @SerializedName("desc")
    private String mDesc;

    /**
     * The class has no setter for this field, so Java code cannot change it through this class's
     * methods; it is filled when Gson parses the response.
     */
    public String getPhone() {
        return mPhone;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }
}
