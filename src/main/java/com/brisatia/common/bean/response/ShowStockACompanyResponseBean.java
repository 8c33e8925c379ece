/*
 * Holds a list of companies decoded by Gson, with a count and one ListBean per company whose
 * fields are bound to JSON keys by SerializedName and stored as strings. The getters for
 * operating_income, net_profits, faxing_jiage, close, change, chg and market_value replace a null
 * or empty value with "--". The other getters return their fields unchanged, so those may be null.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowStockACompanyResponseBean implements Serializable {

    /**
     * Count and list are independent: nothing checks that the count matches the list length, and
     * each is null when its key is absent.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * The nineteen fields fall into two groups: seven whose getters give "--" for null or empty
     * data, and twelve whose getters pass null or empty strings straight through.
     */
    public static class ListBean {

        @SerializedName("ipo_type")
        private String mIpoType;
        @SerializedName("shangshididian")
        private String mShangshididian;
        @SerializedName("listing_time")
        private String mListingTime;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ipo_code")
        private String mIpoCode;
        @SerializedName("shiji_muzi")
        private String mShijiMuzi;
        /**
         * ipo_type, company, icon, yujimuzi and faxing_jiage exist in this bean but not in the Hk
         * and Us company beans.
         */
        @SerializedName("yujimuzi")
        private String mYujimuzi;
        @SerializedName("money_type")
        private String mMoneyType;
        @SerializedName("faxing_jiage")
        private String mFaxingJiage;
        @SerializedName("operating_income")
        private String mOperatingIncome;
        @SerializedName("net_profits")
        private String mNetProfits;
        @SerializedName("change")
        private String mChange;
        @SerializedName("market_value")
        private String mMarketValue;
        @SerializedName("chg")
        private String mChg;
        @SerializedName("close")
        private String mClose;
        @SerializedName("detail")
        private String mDetail;

        public String getIpoType() {
            return mIpoType;
        }

        public void setIpoType(String mIpoType) {
            this.mIpoType = mIpoType;
        }

        public String getShangshididian() {
            return mShangshididian;
        }

        public void setShangshididian(String mShangshididian) {
            this.mShangshididian = mShangshididian;
        }

        public String getListingTime() {
            return mListingTime;
        }

        public void setListingTime(String mListingTime) {
            this.mListingTime = mListingTime;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String mCompany) {
            this.mCompany = mCompany;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getIpoCode() {
            return mIpoCode;
        }

        public void setIpoCode(String mIpoCode) {
            this.mIpoCode = mIpoCode;
        }

        public String getOperatingIncome() {
            // TextUtils.isEmpty is true for null and for a zero-length string, so both "" and a
            // missing key give "--"; a value such as " " or "0" is not empty and is returned as
            // is, so "0" stays "0".
            return TextUtils.isEmpty(mOperatingIncome) ? "--" : mOperatingIncome;
        }

        public void setOperatingIncome(String mOperatingIncome) {
            this.mOperatingIncome = mOperatingIncome;
        }

        public String getNetProfits() {
            return TextUtils.isEmpty(mNetProfits) ? "--" : mNetProfits;
        }

        public void setNetProfits(String mNetProfits) {
            this.mNetProfits = mNetProfits;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public String getFaxingJiage() {
            // faxing_jiage follows the same rule: after setFaxingJiage(null) or setFaxingJiage("")
            // the getter returns "--", so the result cannot tell a caller whether the value was
            // missing or blank.
            return TextUtils.isEmpty(mFaxingJiage) ? "--" : mFaxingJiage;
        }

        public void setFaxingJiage(String mFaxingJiage) {
            this.mFaxingJiage = mFaxingJiage;
        }

        public String getYujimuzi() {
            return mYujimuzi;
        }

        public void setYujimuzi(String mYujimuzi) {
            this.mYujimuzi = mYujimuzi;
        }

        /**
         * shiji_muzi has no fallback and may be null, unlike the fields that get "--".
         */
        public String getShijiMuzi() {
            return mShijiMuzi;
        }

        public void setShijiMuzi(String mShijiMuzi) {
            this.mShijiMuzi = mShijiMuzi;
        }

        public String getClose() {
            return TextUtils.isEmpty(mClose) ? "--" : mClose;
        }

        public void setClose(String mClose) {
            this.mClose = mClose;
        }

        public String getChange() {
            return TextUtils.isEmpty(mChange) ? "--" : mChange;
        }

        public void setChange(String mChange) {
            this.mChange = mChange;
        }

        public String getChg() {
            return TextUtils.isEmpty(mChg) ? "--" : mChg;
        }

        public void setChg(String mChg) {
            this.mChg = mChg;
        }

        public String getMarketValue() {
            // market_value gets the "--" fallback here, which the Hk and Us beans do not apply in
            // their market_value getters.
            return TextUtils.isEmpty(mMarketValue) ? "--" : mMarketValue;
        }

        public void setMarketValue(String mMarketValue) {
            this.mMarketValue = mMarketValue;
        }

        /**
         * money_type is returned raw, so it may be null, and nothing here links it to the amount
         * fields.
         */
        public String getMoneyType() {
            return mMoneyType;
        }

        public void setMoneyType(String mMoneyType) {
            this.mMoneyType = mMoneyType;
        }
    }
}
