/*
 * Holds seventeen strings, product, bp name, hangye1, yewu, bp, bp file id, icon, company,
 * miaoshu, gw link, claim reason, name, position, phone, card, province and source, which Gson
 * writes under the key set on each field. The getters and setters appear in a different order from
 * the fields, but each one only reads or replaces its own field. Nothing links one value to
 * another, and with no constructor declared every field starts null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserCreateProductRequestBean extends BaseRequestBean {

    @SerializedName("product")
    private String mProduct;

    @SerializedName("bp_name")
    private String mBpName;

    /**
     * The key keeps its trailing 1, "hangye1", unlike the "hangye" key in UnicornListRequestBean.
     */
    @SerializedName("hangye1")
    private String mHangye1;

    @SerializedName("yewu")
    private String mYewu;

    @SerializedName("bp")
    private String mBp;

    /**
     * Bp and the bp file id are separate keys, "bp" and "bp_file_id"; neither setter fills in the
     * other, so callers that have both values must set both.
     */
    @SerializedName("bp_file_id")
    private String mBpFileId;

    @SerializedName("icon")
    private String mIcon;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("miaoshu")
    private String mMiaoshu;

    /**
     * The JSON key is "gw_link" while the accessors are getGwLink and setGwLink; to change what
     * Gson writes, edit the annotation, not the method names.
     */
    @SerializedName("gw_link")
    private String mGwLink;

    /**
     * Claim reason is a free string, and this bean checks neither its length nor whether it is
     * empty.
     */
    @SerializedName("claim_reason")
    private String mClaimReason;

    @SerializedName("name")
    private String mName;

    @SerializedName("position")
    private String mPosition;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("card")
    private String mCard;

    @SerializedName("province")
    private String mProvince;

    /**
     * Like every field here, source stays null until its setter is called.
     */
    @SerializedName("source")
    private String mSource;

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getGwLink() {
        return mGwLink;
    }

    public void setGwLink(String gwLink) {
        mGwLink = gwLink;
    }

    public String getMiaoshu() {
        return mMiaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        mMiaoshu = miaoshu;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getHangye1() {
        return mHangye1;
    }

    public void setHangye1(String hangye1) {
        mHangye1 = hangye1;
    }

    public String getYewu() {
        return mYewu;
    }

    public void setYewu(String yewu) {
        mYewu = yewu;
    }

    public String getBpName() {
        return mBpName;
    }

    public void setBpName(String bpName) {
        mBpName = bpName;
    }

    public String getBp() {
        return mBp;
    }

    public void setBp(String bp) {
        mBp = bp;
    }

    public String getBpFileId() {
        return mBpFileId;
    }

    public void setBpFileId(String bpFileId) {
        mBpFileId = bpFileId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getCard() {
        return mCard;
    }

    public void setCard(String card) {
        mCard = card;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getClaimReason() {
        return mClaimReason;
    }

    public void setClaimReason(String claimReason) {
        mClaimReason = claimReason;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }
}
