/*
 * Sign-up request payload of ten string fields, from relate_id and type through contact details to
 * free-text descriptions and a reason. Setters store their argument as given, null included, while
 * every getter maps null to an empty string, so code reading through the getters never sees null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SignUpRequestBean extends BaseRequestBean {

    @SerializedName("relate_id")
    private String relateId;

    /**
     * nickname, company, zhiwu, phone and wechat get no format checks here; any string, including
     * an empty one, is stored.
     */
    @SerializedName("nickname")
    private String nickname;

    @SerializedName("company")
    private String company;

    @SerializedName("zhiwu")
    private String zhiwu;

    @SerializedName("phone")
    private String phone;

    @SerializedName("wechat")
    private String wechat;

    @SerializedName("person_desc")
    private String personDesc;

    @SerializedName("product_desc")
    private String productDesc;

    @SerializedName("reason")
    private String reason;

    @SerializedName("type")
    private String type;

    public String getType() {
        // The null-to-empty mapping lives only in the getters; a serializer that reads fields
        // directly, as Gson does, still sees null for an unset field.
        return type == null ? "" : type;
    }

    public void setType(String pType) {
        this.type = pType;
    }

    public String getRelateId() {
        return relateId == null ? "" : relateId;
    }

    public void setRelateId(String pRelateId) {
        this.relateId = pRelateId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String pNickname) {
        this.nickname = pNickname;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String pCompany) {
        this.company = pCompany;
    }

    public String getZhiwu() {
        return zhiwu == null ? "" : zhiwu;
    }

    public void setZhiwu(String pZhiwu) {
        this.zhiwu = pZhiwu;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String pPhone) {
        this.phone = pPhone;
    }

    public String getReason() {
        // For example, after setReason(null) this returns "", while the field itself stays null.
        return reason == null ? "" : reason;
    }

    public void setReason(String pReason) {
        this.reason = pReason;
    }

    public String getWechat() {
        return wechat == null ? "" : wechat;
    }

    public void setWechat(String pWechat) {
        this.wechat = pWechat;
    }

    public String getPersonDesc() {
        return personDesc == null ? "" : personDesc;
    }

    public void setPersonDesc(String pPersonDesc) {
        this.personDesc = pPersonDesc;
    }

    public String getProductDesc() {
        return productDesc == null ? "" : productDesc;
    }

    public void setProductDesc(String pProductDesc) {
        this.productDesc = pProductDesc;
    }
}
