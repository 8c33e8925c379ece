/*
 * Collects five strings for a product entry: product, hangye1, yewu, company and icon. Gson writes
 * each one under a key of the same name. No constructor fills the fields, so each is set on its
 * own through its setter, and any left unset stay null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddProductRequestBean extends BaseRequestBean {

    @SerializedName("product")
    private String mProduct;
    /**
     * The JSON key comes from the annotation, so the Java field can be renamed without changing
     * what is sent.
     */
    @SerializedName("hangye1")
    private String mHangye1;
    @SerializedName("yewu")
    private String mYewu;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("icon")
    private String mIcon;

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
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

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }
}
