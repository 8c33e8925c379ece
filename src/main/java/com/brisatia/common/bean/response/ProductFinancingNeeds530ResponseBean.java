/*
 * Maps a single JSON object of financing-need fields, all kept as text, plus a nested "bp_data"
 * object read into BpDataBean with its own product, name and link. Gson fills each field by its
 * @SerializedName key. The getters return the raw values, so any key absent from the response
 * reads back as null. Both classes implement Serializable, so the whole object can be written with
 * Java serialization.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductFinancingNeeds530ResponseBean implements Serializable {

    /**
     * The same "product" key also appears inside bp_data; the two are separate fields, and nothing
     * here keeps them equal.
     */
    @SerializedName("product")
    private String mProduct;
    @SerializedName("need_lunci")
    private String mNeedLunci;
    /**
     * need_money, unit and bili are each held as unparsed text; nothing here combines or validates
     * them, so any arithmetic must parse them first.
     */
    @SerializedName("unit")
    private String mUnit;
    @SerializedName("need_money")
    private String mNeedMoney;
    @SerializedName("bili")
    private String mBili;
    @SerializedName("product_service")
    private String mProductService;
    @SerializedName("operational_data")
    private String mOperationalData;
    @SerializedName("core_resource")
    private String mCoreResource;
    @SerializedName("sponsor")
    private String mSponsor;
    /**
     * Held as plain text, with no check on its format.
     */
    @SerializedName("sponsor_phone")
    private String mSponsorPhone;
    @SerializedName("market_user")
    private String mMarketUser;
    /**
     * Null when the response omits "bp_data", so callers must test it before calling getBpName or
     * getBpLink.
     */
    @SerializedName("bp_data")
    private BpDataBean mBpData;

    public String getNeedLunci() {
        return mNeedLunci;
    }

    public void setNeedLunci(String needLunci) {
        this.mNeedLunci = needLunci;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    public String getNeedMoney() {
        return mNeedMoney;
    }

    public void setNeedMoney(String needMoney) {
        this.mNeedMoney = needMoney;
    }

    public String getBili() {
        return mBili;
    }

    public void setBili(String bili) {
        this.mBili = bili;
    }

    public String getProductService() {
        return mProductService;
    }

    public void setProductService(String productService) {
        this.mProductService = productService;
    }

    public String getMarketUser() {
        return mMarketUser;
    }

    public void setMarketUser(String marketUser) {
        this.mMarketUser = marketUser;
    }

    public String getOperationalData() {
        return mOperationalData;
    }

    public void setOperationalData(String operationalData) {
        this.mOperationalData = operationalData;
    }

    public String getCoreResource() {
        return mCoreResource;
    }

    public void setCoreResource(String coreResource) {
        this.mCoreResource = coreResource;
    }

    public String getSponsor() {
        return mSponsor;
    }

    public void setSponsor(String sponsor) {
        this.mSponsor = sponsor;
    }

    public String getSponsorPhone() {
        return mSponsorPhone;
    }

    public void setSponsorPhone(String sponsorPhone) {
        this.mSponsorPhone = sponsorPhone;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        this.mProduct = product;
    }

    /**
     * Returns the nested instance itself, so setters called on it change this bean.
     */
    public BpDataBean getBpData() {
        return mBpData;
    }

    public void setBpData(BpDataBean bpData) {
        this.mBpData = bpData;
    }

    /**
     * Nested object under "bp_data"; bp_link is stored as received and is not checked to be a URL.
     */
    public static class BpDataBean implements Serializable {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("bp_name")
        private String mBpName;
        @SerializedName("bp_link")
        private String mBpLink;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getBpName() {
            return mBpName;
        }

        public void setBpName(String bpName) {
            this.mBpName = bpName;
        }

        public String getBpLink() {
            return mBpLink;
        }

        public void setBpLink(String bpLink) {
            this.mBpLink = bpLink;
        }
    }
}
