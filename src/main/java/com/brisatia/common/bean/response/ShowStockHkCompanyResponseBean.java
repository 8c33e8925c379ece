/*
 * Holds a list of companies decoded by Gson, with a count and one ListBean per company whose
 * fields are bound to JSON keys by SerializedName and stored as strings. Getters for
 * operating_income, net_profits, close, change and chg turn a null or empty value into "--". All
 * other getters return the field unchanged, market_value among them, so missing keys reach callers
 * as null. The field set matches ShowStockUsCompanyResponseBean.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowStockHkCompanyResponseBean implements Serializable {

    /**
     * Kept as a string, is not checked against the list length, and is null when the key is
     * missing.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null, not empty, when the response has no list key.
     */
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
     * Five of this entry's fourteen fields have a "--" fallback in their getters; the other nine
     * do not.
     */
    public static class ListBean {

        @SerializedName("shangshididian")
        private String mShangshididian;
        @SerializedName("listing_time")
        private String mListingTime;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("operating_income")
        private String mOperatingIncome;
        @SerializedName("net_profits")
        private String mNetProfits;
        @SerializedName("ipo_code")
        private String mIpoCode;
        @SerializedName("shiji_muzi")
        private String mShijiMuzi;
        @SerializedName("close")
        private String mClose;
        @SerializedName("change")
        private String mChange;
        @SerializedName("market_value")
        private String mMarketValue;
        @SerializedName("chg")
        private String mChg;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("money_type")
        private String mMoneyType;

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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public String getOperatingIncome() {
            // TextUtils.isEmpty covers only null and the empty string, so " " or "0" pass through;
            // a missing operating_income gives "--", while "12.5" stays "12.5".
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

        public String getIpoCode() {
            return mIpoCode;
        }

        public void setIpoCode(String mIpoCode) {
            this.mIpoCode = mIpoCode;
        }

        public String getShijiMuzi() {
            return mShijiMuzi;
        }

        public void setShijiMuzi(String mShijiMuzi) {
            this.mShijiMuzi = mShijiMuzi;
        }

        public String getClose() {
            // close, change and chg use the same rule, so a caller that reads "--" cannot tell
            // null from an empty string.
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
            // No fallback here: null or an empty string is returned as stored, so a caller that
            // shows this value must handle both itself.
            return mMarketValue;
        }

        public void setMarketValue(String mMarketValue) {
            this.mMarketValue = mMarketValue;
        }

        public String getMoneyType() {
            // money_type is returned raw too and may be null.
            return mMoneyType;
        }

        public void setMoneyType(String mMoneyType) {
            this.mMoneyType = mMoneyType;
        }
    }
}
