/*
 * Holds a user's card as parsed by Gson: name, icon, contact fields, city, school, position,
 * company names, a nested attribute object, a card URL, a reback remark and a promotion flag.
 * Getters return fields as parsed, so missing keys give null strings, a null attribute and 0 for
 * isPromotion.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRCardResponseBean implements Serializable {

    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    /**
     * user_phone and phone come from separate keys and are stored side by side; nothing here
     * merges them or prefers one over the other.
     */
    @SerializedName("user_phone")
    private String user_phone;
    @SerializedName("wechat")
    private String wechat;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;

    @SerializedName("city")
    private String city;
    @SerializedName("school")
    private String school;
    @SerializedName("position")
    private String position;
    @SerializedName("company")
    private String company;
    @SerializedName("company_full_name")
    private String company_full_name;

    /**
     * Nested contact details, parsed from the attribute object. The field is null when the key is
     * absent, and it has only a getter.
     */
    @SerializedName("attribute")
    private UserRCardAttributeResponseBean attribute;

    @SerializedName("card_url")
    private String cardUrl;

    /**
     * The reback remark is kept as the raw string sent, or null when absent.
     */
    @SerializedName("reback_remark")
    private String reback_remark;

    /**
     * isPromotion is an int flag; an absent key reads as 0.
     */
    @SerializedName("is_promotion")
    private int isPromotion;

    /**
     * Returns the nested object itself, which may be null, so check it before calling its getters.
     */
    public UserRCardAttributeResponseBean getAttribute() {
        return attribute;
    }

    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    public String getCompany_full_name() {
        return company_full_name;
    }

    public void setCompany_full_name(String company_full_name) {
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return school;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWechat() {
        return wechat;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getReback_remark() {
        return reback_remark;
    }

    public void setReback_remark(String reback_remark) {
        this.reback_remark = reback_remark;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }
}
