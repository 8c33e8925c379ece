/*
 * Holds nine string values, from a card id and a web URL through back, name, phone, company,
 * zhiwu, email and wechat, which Gson writes under the key set on each field. The constructor
 * shown is the only one declared, so an instance is built with all nine values at once, and each
 * setter can then replace a single value. Nothing is checked or trimmed, so whatever the caller
 * passes, null included, is stored as it is.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateUploadImgRequestBean extends BaseRequestBean {

    @SerializedName("card_id")
    private String mCardId;

    @SerializedName("web_url")
    private String mWebUrl;

    @SerializedName("back")
    private String mBack;

    @SerializedName("name")
    private String mName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("zhiwu")
    private String mZhiwu;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("wechat")
    private String mWechat;

    /**
     * The arguments are positional and all strings, so swapping two of them, such as phone and
     * email, compiles without error; callers must pass them in this exact order.
     */
    public UpdateUploadImgRequestBean(String cardId, String webUrl, String back, String name, String phone, String company,
                                     String zhiwu, String email, String wechat) {
        mCardId = cardId;
        mWebUrl = webUrl;
        mBack = back;
        mName = name;
        mPhone = phone;
        mCompany = company;
        mZhiwu = zhiwu;
        mEmail = email;
        mWechat = wechat;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
    }

    public String getBack() {
        return mBack;
    }

    public void setBack(String back) {
        mBack = back;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }
}
