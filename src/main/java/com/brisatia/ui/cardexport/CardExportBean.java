/*
 * Holds one business card's fields for the export or delete list; all text is passed once to the
 * constructor and only the selection flag changes afterwards. Implementing Serializable lets a
 * card be placed in an Intent or Bundle.
 */
package com.brisatia.ui.cardexport;

import java.io.Serializable;

/**
 * 导出或删除列表中的一张名片，selected 为列表中的勾选状态。
 */
public class CardExportBean implements Serializable {

    private String mImageUrl;
    private String mName;
    private String mProduct;
    private String mPosition;
    private String mTelPhone;
    private String mWeChat;
    private String mMail;
    private String mCompany;
    private String mDetail;
    private String mId;
    private String mBackUrl;
    /**
     * Not a constructor argument, so every new card starts unselected.
     */
    private boolean isSelected;

    /**
     * All eleven parameters are Strings, so passing two in the wrong order still compiles and
     * silently mixes the fields.
     */
    public CardExportBean(String imageUrl, String name, String product, String position, String telPhone,
                          String weChat, String mail, String company, String detail, String id, String backUrl) {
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
        mBackUrl = backUrl;
    }

    public String getName() {
        return mName;
    }

    public String getProduct() {
        return mProduct;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getTelPhone() {
        return mTelPhone;
    }

    public String getMail() {
        return mMail;
    }

    public String getCompany() {
        return mCompany;
    }

    public String getId() {
        return mId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
