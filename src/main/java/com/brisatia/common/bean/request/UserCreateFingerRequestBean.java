/*
 * Collects thirteen strings, ticket, role, person id, name, company, zhiwei, wechat, email, phone,
 * desc, card, cardback and beta, which Gson writes under the key set on each field. Each field
 * stands alone with a plain getter and setter, and no constructor is declared, so an instance
 * starts with every field null. The caller sets whichever values it needs before the bean is
 * serialized.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserCreateFingerRequestBean extends BaseRequestBean {
    /**
     * This is the only field without the m prefix, so its setter assigns through this.ticket; the
     * JSON key is still "ticket".
     */
    @SerializedName("ticket")
    private String ticket;

    @SerializedName("role")
    private String mRole;

    @SerializedName("person_id")
    private String mPersonId;

    @SerializedName("name")
    private String mName;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("zhiwei")
    private String mZhiwei;

    @SerializedName("wechat")
    private String mWechat;

    /**
     * The JSON key is "u_email", not the "email" used in UserApplyCertificationRequestBean, and
     * the accessor pair is named getUEmail and setUEmail to match.
     */
    @SerializedName("u_email")
    private String mUEmail;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("desc")
    private String mDesc;

    @SerializedName("card")
    private String mCard;

    /**
     * Card and cardback are separate keys, and setting one never fills in the other.
     */
    @SerializedName("cardback")
    private String mCardback;

    @SerializedName("beta")
    private String mBeta;


    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getZhiwei() {
        return mZhiwei;
    }

    public void setZhiwei(String zhiwei) {
        mZhiwei = zhiwei;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

    public String getUEmail() {
        return mUEmail;
    }

    public void setUEmail(String UEmail) {
        mUEmail = UEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getCard() {
        return mCard;
    }

    public void setCard(String card) {
        mCard = card;
    }

    public String getCardback() {
        return mCardback;
    }

    public void setCardback(String cardback) {
        mCardback = cardback;
    }

    public String getBeta() {
        return mBeta;
    }

    public void setBeta(String beta) {
        mBeta = beta;
    }
    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
