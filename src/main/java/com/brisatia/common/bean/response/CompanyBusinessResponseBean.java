/*
 * Carries one record of ten String fields parsed by Gson, and its getters and setters pass each
 * value through unchanged. The accessor names follow the JSON keys, including yewu, gzh, gw and
 * lunci. A missing key leaves its field null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyBusinessResponseBean implements Serializable {


    /**
     * Field order here differs from the accessor order below, but Gson matches by key name, so
     * neither order affects parsing.
     */
    @SerializedName("product")
    private String mProduct;
    /**
     * ali_icon and icon are separate keys held in separate fields, so filling one leaves the other
     * untouched.
     */
    @SerializedName("ali_icon")
    private String mAliIcon;
    /**
     * android and ios are separate strings, and nothing here checks their format.
     */
    @SerializedName("android")
    private String mAndroid;
    @SerializedName("yewu")
    private String mYewu;
    @SerializedName("gzh")
    private String mGzh;
    @SerializedName("gw")
    private String mGw;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("ios")
    private String mIos;
    @SerializedName("lunci")
    private String mLunci;
    /**
     * Whatever string the JSON carries for detail is stored as is, with no length or content
     * check.
     */
    @SerializedName("detail")
    private String mDetail;

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getYewu() {
        return mYewu;
    }

    public void setYewu(String yewu) {
        mYewu = yewu;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getGw() {
        return mGw;
    }

    public void setGw(String gw) {
        mGw = gw;
    }

    public String getAndroid() {
        return mAndroid;
    }

    public void setAndroid(String android) {
        mAndroid = android;
    }

    public String getIos() {
        return mIos;
    }

    public void setIos(String ios) {
        mIos = ios;
    }

    public String getGzh() {
        return mGzh;
    }

    public void setGzh(String gzh) {
        mGzh = gzh;
    }


    public String getAliIcon() {
        return mAliIcon;
    }

    public void setAliIcon(String aliIcon) {
        mAliIcon = aliIcon;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String lunci) {
        mLunci = lunci;
    }





    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }
}
