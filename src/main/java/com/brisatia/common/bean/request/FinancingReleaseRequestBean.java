/*
 * Gathers the many string values of a release request and hands them to Gson, which writes each
 * field under its annotated key, for example mBpFileId as "bp_file_id". Setters store their
 * argument as is and getters return it unchanged, so the bean keeps no derived state and needs no
 * order of calls. Every field except icon carries an explicit key. Icon has none, so under Gson's
 * default naming it is written as "icon", and renaming that Java field would also rename its JSON
 * key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FinancingReleaseRequestBean extends BaseRequestBean {

    @SerializedName("product")
    private String mProduct;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("miaoshu")
    private String mMiaoshu;

    @SerializedName("yewu")
    private String mYewu;

    @SerializedName("hangye1")
    private String mHangye1;

    /**
     * mProductId and mProduct are separate keys, "product_id" and "product"; setting one does not
     * fill the other.
     */
    @SerializedName("product_id")
    private String mProductId;

    @SerializedName("province")
    private String mProvince;

    @SerializedName("card")
    private String mCard;

    @SerializedName("need_lunci")
    private String mNeedLunci;

    @SerializedName("unit")
    private String mUnit;

    @SerializedName("need_money")
    private String mNeedMoney;

    @SerializedName("bili")
    private String mBili;

    /**
     * The three bp values are independent strings under "bp", "bp_name" and "bp_file_id"; the
     * class does not keep them in step, so changing one leaves the other two as they were.
     */
    @SerializedName("bp")
    private String mBp;

    @SerializedName("bp_name")
    private String mBpName;

    @SerializedName("bp_file_id")
    private String mBpFileId;

    /**
     * Expiry is held as an unparsed string, so its format is whatever the caller sets; nothing
     * here checks or converts it.
     */
    @SerializedName("expire_time")
    private String mExpireTime;

    @SerializedName("bright_spot")
    private String mBrightSpot;

    @SerializedName("name")
    private String mName;

    /**
     * Sponsor, sponsor_position and sponsor_phone are stored as three free strings, with no format
     * check on the phone value.
     */
    @SerializedName("sponsor")
    private String mSponsor;

    @SerializedName("sponsor_position")
    private String mSponsorPosition;

    @SerializedName("sponsor_phone")
    private String mSponsorPhone;

    private String icon;

    /**
     * Returns the stored value as is, so it returns null when setIcon was never called; Gson reads
     * the field directly and does not call this method.
     */
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String mProduct) {
        this.mProduct = mProduct;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getMiaoshu() {
        return mMiaoshu;
    }

    public void setMiaoshu(String mMiaoshu) {
        this.mMiaoshu = mMiaoshu;
    }

    public String getYewu() {
        return mYewu;
    }

    public void setYewu(String mYewu) {
        this.mYewu = mYewu;
    }

    public String getHangye1() {
        return mHangye1;
    }

    public void setHangye1(String mHangye1) {
        this.mHangye1 = mHangye1;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getCard() {
        return mCard;
    }

    public void setCard(String mCard) {
        this.mCard = mCard;
    }

    public String getNeedLunci() {
        return mNeedLunci;
    }

    public void setNeedLunci(String mNeedLunci) {
        this.mNeedLunci = mNeedLunci;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getNeedMoney() {
        return mNeedMoney;
    }

    public void setNeedMoney(String mNeedMoney) {
        this.mNeedMoney = mNeedMoney;
    }

    public String getBili() {
        return mBili;
    }

    public void setBili(String mBili) {
        this.mBili = mBili;
    }

    public String getBp() {
        return mBp;
    }

    public void setBp(String mBp) {
        this.mBp = mBp;
    }

    public String getBpName() {
        return mBpName;
    }

    public void setBpName(String mBpName) {
        this.mBpName = mBpName;
    }

    public String getBpFileId() {
        return mBpFileId;
    }

    public void setBpFileId(String mBpFileId) {
        this.mBpFileId = mBpFileId;
    }

    public String getExpireTime() {
        return mExpireTime;
    }

    public void setExpireTime(String mExpireTime) {
        this.mExpireTime = mExpireTime;
    }

    public String getBrightSpot() {
        return mBrightSpot;
    }

    public void setBrightSpot(String mBrightSpot) {
        this.mBrightSpot = mBrightSpot;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getSponsor() {
        return mSponsor;
    }

    public void setSponsor(String mSponsor) {
        this.mSponsor = mSponsor;
    }

    public String getSponsorPosition() {
        return mSponsorPosition;
    }

    public void setSponsorPosition(String mSponsorPosition) {
        this.mSponsorPosition = mSponsorPosition;
    }

    public String getSponsorPhone() {
        return mSponsorPhone;
    }

    public void setSponsorPhone(String mSponsorPhone) {
        this.mSponsorPhone = mSponsorPhone;
    }
}
