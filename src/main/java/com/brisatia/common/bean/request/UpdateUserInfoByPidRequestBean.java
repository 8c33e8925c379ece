/*
 * Profile update request body with nickname, description and avatar strings; a field whose setter
 * is never called stays null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoByPidRequestBean extends BaseRequestBean {
    @SerializedName("nickname")
    private String mNickname;
    /**
     * The JSON key is the short desc, not the Java field name.
     */
    @SerializedName("desc")
    private String mDesc;
    @SerializedName("avatar")
    private String mAvatar;

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }
}
