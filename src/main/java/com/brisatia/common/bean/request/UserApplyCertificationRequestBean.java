/*
 * Gathers eight strings, user type, name, wechat, phone, email, jigou name, zhiwu and card, which
 * Gson writes under the key set on each field. No constructor is declared and nothing is checked,
 * so an instance starts with every field null, and each setter fills in one value.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserApplyCertificationRequestBean extends BaseRequestBean{

    /**
     * User type is a free string, and this class defines no set of allowed values for it.
     */
    @SerializedName("user_type")
    private String mUserType;

    @SerializedName("name")
    private String mName;

    @SerializedName("wechat")
    private String mWechat;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("email")
    private String mEmail;

    /**
     * The Java name mJigouName maps to the JSON key "jigou_name", so renaming the field is
     * harmless, but changing the annotation changes the key in the JSON output.
     */
    @SerializedName("jigou_name")
    private String mJigouName;

    @SerializedName("zhiwu")
    private String mZhiwu;

    @SerializedName("card")
    private String mCard;

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getJigouName() {
        return mJigouName;
    }

    public void setJigouName(String jigouName) {
        mJigouName = jigouName;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
    }

    public String getCard() {
        return mCard;
    }

    public void setCard(String card) {
        mCard = card;
    }
}
