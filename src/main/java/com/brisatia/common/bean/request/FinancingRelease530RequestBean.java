/*
 * Collects the values of a release form as strings for Gson to turn into a JSON body, one key per
 * field as named in each @SerializedName, such as mSponsorPhone as "sponsor_phone". The class does
 * no validation: setters store whatever they receive and getters return it unchanged, so any check
 * on format or required values has to happen before the setters are called.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FinancingRelease530RequestBean extends BaseRequestBean {

    @SerializedName("sponsor")
    private String mSponsor;

    @SerializedName("sponsor_phone")
    private String mSponsorPhone;

    /**
     * Gson fills this key from the field, not from getTicket, so under Gson's default settings a
     * value left null is left out of the JSON rather than sent as null.
     */
    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("market_user")
    private String mMarketUser;

    @SerializedName("operational_data")
    private String mOperationalData;

    @SerializedName("core_resource")
    private String mCoreResource;

    @SerializedName("need_lunci")
    private String mNeedLunci;

    /**
     * Amount, unit and ratio travel as three separate strings under "need_money", "unit" and
     * "bili"; nothing here combines or converts them, so any conversion between them happens
     * outside this class.
     */
    @SerializedName("need_money")
    private String mNeedMoney;

    @SerializedName("unit")
    private String mUnit;

    @SerializedName("bili")
    private String mBili;

    @SerializedName("product_service")
    private String mProductService;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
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

    public String getProductService() {
        return mProductService;
    }

    public void setProductService(String mProductService) {
        this.mProductService = mProductService;
    }

    public String getMarketUser() {
        return mMarketUser;
    }

    public void setMarketUser(String mMarketUser) {
        this.mMarketUser = mMarketUser;
    }

    public String getOperationalData() {
        return mOperationalData;
    }

    public void setOperationalData(String mOperationalData) {
        this.mOperationalData = mOperationalData;
    }

    public String getCoreResource() {
        return mCoreResource;
    }

    public void setCoreResource(String mCoreResource) {
        this.mCoreResource = mCoreResource;
    }

    public String getSponsor() {
        return mSponsor;
    }

    public void setSponsor(String mSponsor) {
        this.mSponsor = mSponsor;
    }

    public String getSponsorPhone() {
        return mSponsorPhone;
    }

    public void setSponsorPhone(String mSponsorPhone) {
        this.mSponsorPhone = mSponsorPhone;
    }
}
