/*
 * Profile update request body with six independent string fields covering nickname, identity
 * title, company, position, description and avatar. Each has its own setter and is written under
 * its own JSON key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserUpdate3YaoSuRequestBean extends BaseRequestBean {
    @SerializedName("nickname")
    private String mNickname;
    /**
     * Written as identity_title, so the JSON key uses snake_case while the field name does not.
     */
    @SerializedName("identity_title")
    private String mIdentityTitle;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("position")
    private String mPosition;
    /**
     * Maps to the short key desc.
     */
    @SerializedName("desc")
    private String mDesc;
    @SerializedName("avatar")
    private String mAvatar;

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public void setIdentityTitle(String identityTitle) {
        mIdentityTitle = identityTitle;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }
}
