/*
 * Holds one card's display data as strings plus a CardItemType, built either empty or through the
 * 11-argument constructor, optionally extended by a back image URL. Type, image URL, product,
 * detail and back URL have no setters, so they keep their constructor values. Name, position,
 * phone, WeChat, mail, company, id, user code and person id can be changed later. getEntrueName
 * and getAgency are aliases that read the product and company fields.
 */
package com.brisatia.ui.minecard;

import com.brisatia.common.utils.Constants;

import java.io.Serializable;

/**
 * 名片列表中的一张名片：上传的名片、交换的名片或留言联系人，由 cardItemType 区分。
 */
public class CardItemBean implements Serializable {

    /**
     * Null when the no-argument constructor is used, since only the longer constructors assign it.
     */
    private Constants.CardItemType mCardItemType;
    private String mImageUrl;
    private String mName;
    /**
     * 委托项目名（上传的名片传入公司名）
     */
    private String mProduct;
    private String mPosition;
    private String mTelPhone;
    private String mWeChat;
    private String mMail;
    private String mCompany;
    private String mDetail;
    private String mId;
    private String mBackUrl;
    private String mUserCode;
    private String mPersonId;

    public CardItemBean() {
    }

    /**
     * Leaves back URL, user code and person id null; those come from the 12-argument constructor
     * or the setters.
     */
    public CardItemBean(Constants.CardItemType cardItemType, String imageUrl, String name, String product, String position,
                        String telPhone, String weChat, String mail, String company, String detail, String id) {
        mCardItemType = cardItemType;
        mImageUrl = imageUrl;
        mName = name;
        mProduct = product;
        mPosition = position;
        mTelPhone = telPhone;
        mWeChat = weChat;
        mMail = mail;
        mCompany = company;
        mDetail = detail;
        mId = id;
    }

    public CardItemBean(Constants.CardItemType cardItemType, String imageUrl, String name, String product, String position,
                        String telPhone, String weChat, String mail, String company, String detail, String id, String backUrl) {
        // Delegates all shared fields to the 11-argument constructor so the two stay in step, then
        // adds only the back URL.
        this(cardItemType, imageUrl, name, product, position, telPhone, weChat, mail, company, detail, id);
        mBackUrl = backUrl;
    }

    public Constants.CardItemType getCardItemType() {
        return mCardItemType;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getProduct() {
        return mProduct;
    }

    /**
     * 留言联系人的委托项目名
     */
    public String getEntrueName() {
        // Reads the same field as getProduct, so both always return the same value.
        return mProduct;
    }

    /**
     * 联系人所在机构，即名片上的公司
     */
    public String getAgency() {
        // Same field as getCompany, so a call to setCompany changes this result too.
        return mCompany;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public String getTelPhone() {
        return mTelPhone;
    }

    public void setTelPhone(String telPhone) {
        mTelPhone = telPhone;
    }

    public String getWeChat() {
        return mWeChat;
    }

    public void setWeChat(String weChat) {
        mWeChat = weChat;
    }

    public String getMail() {
        return mMail;
    }

    public void setMail(String mail) {
        mMail = mail;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getDetail() {
        return mDetail;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getBackUrl() {
        return mBackUrl;
    }

    public void setUserCode(String userCode) {
        mUserCode = userCode;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }
}
