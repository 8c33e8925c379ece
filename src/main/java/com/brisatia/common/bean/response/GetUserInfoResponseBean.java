/*
 * Holds a user's profile as parsed by Gson from a JSON response, plus a nested object of
 * contact-card details under the im_info key. Gson fills the private fields directly by
 * reflection, so the getters and setters serve app code and play no part in parsing. A key missing
 * from the JSON leaves its field null, or 0 for the one int field. Both the outer and the nested
 * class implement Serializable, so a filled instance can be passed or stored by Java serialization
 * as one object graph.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUserInfoResponseBean implements Serializable {

    private String sms_open;
    private String email;
    private String ticket;
    private String is_allow_contact;
    private String use_proapp;
    @SerializedName("bind_phone")
    private String mBindPhone;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("headimgurl")
    private String mHeadimgurl;
    @SerializedName("bind_flag")
    private String mBindFlag;
    @SerializedName("usercode")
    private String mUsercode;
    @SerializedName("claim_type")
    private String mClaimType;
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("role")
    private String mRole;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("zhiwu")
    private String mZhiwu;
    @SerializedName("app_focus")
    private String mAppFocus;
    @SerializedName("uuid")
    private String mUuid;
    @SerializedName("ali_icon")
    private String aliIcon;
    @SerializedName("wechat")
    private String wechat;
    @SerializedName("flower_name")
    private String flowerName;
    @SerializedName("vip_type")
    private String mVipType;
    /**
     * The only numeric field: an absent key or a JSON null leaves it at 0, so a real 0 cannot be
     * told apart from a missing value; quoted digits such as "3" are still parsed, while
     * non-numeric text makes Gson throw.
     */
    @SerializedName("vip_type_id")
    private int mVipTypeId;
    @SerializedName("vip_end_time")
    private String mVipEndTime;
    @SerializedName("app_share_url")
    private String mAppShareUrl;
    /**
     * sex and born again have no annotation and are keyed by their field names.
     */
    private String sex;
    private String born;
    /**
     * Parsed as a nested GetUserInfoImInfo object; it stays null when im_info is absent or null,
     * so callers must null-check it before reading its fields.
     */
    @SerializedName("im_info")
    private GetUserInfoImInfo mImInfo;
    /**
     * imId has a getter but no setter, so apart from Gson, which writes the field directly, it is
     * read-only.
     */
    @SerializedName("im_id")
    private String imId;

    /**
     * Like every getter in this class, it returns the stored value unchanged, which is null
     * whenever the key was absent; no getter here substitutes a default.
     */
    public String getSms_open() {
        return sms_open;
    }

    public void setSms_open(String sms_open) {
        this.sms_open = sms_open;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getIs_allow_contact() {
        return is_allow_contact;
    }

    public void setIs_allow_contact(String is_allow_contact) {
        this.is_allow_contact = is_allow_contact;
    }

    public String getUse_proapp() {
        return use_proapp;
    }

    public void setUse_proapp(String use_proapp) {
        this.use_proapp = use_proapp;
    }

    public String getBindPhone() {
        return mBindPhone;
    }

    public void setBindPhone(String mBindPhone) {
        this.mBindPhone = mBindPhone;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getHeadimgurl() {
        return mHeadimgurl;
    }

    public void setHeadimgurl(String mHeadimgurl) {
        this.mHeadimgurl = mHeadimgurl;
    }

    public String getBindFlag() {
        return mBindFlag;
    }

    public void setBindFlag(String mBindFlag) {
        this.mBindFlag = mBindFlag;
    }

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String mUsercode) {
        this.mUsercode = mUsercode;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String mClaimType) {
        this.mClaimType = mClaimType;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String mRole) {
        this.mRole = mRole;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String mZhiwu) {
        this.mZhiwu = mZhiwu;
    }

    public String getAppFocus() {
        return mAppFocus;
    }

    public void setAppFocus(String mAppFocus) {
        this.mAppFocus = mAppFocus;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public String getAliIcon() {
        return aliIcon;
    }

    public void setAliIcon(String aliIcon) {
        this.aliIcon = aliIcon;
    }

    public String getWechat() {
        return wechat;
    }

    public String getImId() {
        return imId;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getFlowerName() {
        return flowerName;
    }

    public void setFlowerName(String flowerName) {
        this.flowerName = flowerName;
    }

    public String getVipType() {
        return mVipType;
    }

    public void setVipType(String mVipType) {
        this.mVipType = mVipType;
    }

    public int getVipTypeId() {
        return mVipTypeId;
    }

    public void setVipTypeId(int mVipTypeId) {
        this.mVipTypeId = mVipTypeId;
    }

    public String getVipEndTime() {
        return mVipEndTime;
    }

    public void setVipEndTime(String mVipEndTime) {
        this.mVipEndTime = mVipEndTime;
    }

    public String getAppShareUrl() {
        return mAppShareUrl;
    }

    public void setAppShareUrl(String mAppShareUrl) {
        this.mAppShareUrl = mAppShareUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBorn() {
        return born;
    }

    public void setBorn(String born) {
        this.born = born;
    }

    /**
     * Stores the given reference as is; passing null clears the nested details.
     */
    public void setImInfo(GetUserInfoImInfo imInfo) {
        mImInfo = imInfo;
    }

    public GetUserInfoImInfo getImInfo() {
        return mImInfo;
    }

    /**
     * Contact-card details nested under im_info. Its company key fills this class's own mCompany,
     * separate from the outer class's company field, so the two values can differ.
     */
    public static class GetUserInfoImInfo implements Serializable {

        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("company_full_name")
        private String mFullCompanyName;
        /**
         * The field is spelled mcity, but getCity and setCity wrap it and the JSON key is city.
         */
        @SerializedName("city")
        private String mcity;
        @SerializedName("school")
        private String mSchool;
        @SerializedName("position")
        private String mPosition;

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setFullCompanyName(String fullCompanyName) {
            mFullCompanyName = fullCompanyName;
        }

        public String getFullCompanyName() {
            return mFullCompanyName;
        }

        public void setCity(String city) {
            this.mcity = city;
        }

        public String getCity() {
            return mcity;
        }

        public void setSchool(String school) {
            mSchool = school;
        }

        public String getSchool() {
            return mSchool;
        }

        public void setPosition(String position) {
            mPosition = position;
        }

        public String getPosition() {
            return mPosition;
        }
    }
}
