/*
 * Holds one parsed stock list response: Gson maps the JSON "list" array into ListBean entries,
 * each carrying one row of quote and listing fields as strings. Readers get display-ready text
 * from the getters, which swap a null or zero-length value for the placeholder "--", so a screen
 * can bind them without null checks. Setters store values unchanged, so the placeholder is applied
 * only on read and is never written back into a field.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetStockListResponseBean implements Serializable {

    /**
     * Stays null when the response has no "list" key, so callers must null-check before iterating;
     * getList does not substitute an empty list.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Most getters return "--" when the value is missing or empty.
     */
    public static class ListBean implements Serializable {
        /**
         * All fields are strings exactly as delivered, including prices and volumes, so no numeric
         * parsing or rounding happens here; any arithmetic must parse them and handle the "--"
         * placeholder the getters may return.
         */
        @SerializedName("product")
        private String mProduct;
        @SerializedName("ipo_code")
        private String mIpoCode;
        @SerializedName("listing_time")
        private String mListingTime;
        @SerializedName("shangshididian")
        private String mShangshididian;
        @SerializedName("close")
        private String mClose;
        @SerializedName("change")
        private String mChange;
        @SerializedName("chg")
        private String mChg;
        @SerializedName("last_close")
        private String mLastClose;
        @SerializedName("amount")
        private String mAmount;
        @SerializedName("mark")
        private String mMark;
        @SerializedName("volume")
        private String mVolume;
        @SerializedName("high")
        private String mHigh;
        @SerializedName("turnover_rate")
        private String mTurnoverRate;
        @SerializedName("low")
        private String mLow;
        @SerializedName("market_value")
        private String mMarketValue;
        @SerializedName("detail")
        private String mDetail;

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so a missing key and an empty value
         * both become "--"; a value of a single space is not empty and is returned as is.
         */
        public String getProduct() {
            return TextUtils.isEmpty(mProduct) ? "--" : mProduct;
        }

        /**
         * Stores the argument unchanged; passing null or "" makes getProduct return "--" again
         * rather than an empty string.
         */
        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIpoCode() {
            return TextUtils.isEmpty(mIpoCode) ? "--" : mIpoCode;
        }

        public void setIpoCode(String ipoCode) {
            mIpoCode = ipoCode;
        }

        /**
         * Unlike the neighbouring getters this one has no placeholder: it returns the stored value
         * directly, which is null when the key was absent, so callers formatting it must handle
         * null themselves.
         */
        public String getListingTime() {
            return mListingTime;
        }

        public void setListingTime(String listingTime) {
            mListingTime = listingTime;
        }

        public String getShangshididian() {
            return TextUtils.isEmpty(mShangshididian) ? "--" : mShangshididian;
        }

        public void setShangshididian(String shangshididian) {
            mShangshididian = shangshididian;
        }

        /**
         * Example: a row parsed from {"close":""} yields "--" here, while {"close":"12.5"} yields
         * "12.5" unchanged.
         */
        public String getClose() {
            return TextUtils.isEmpty(mClose) ? "--" : mClose;
        }

        public void setClose(String close) {
            mClose = close;
        }

        public String getChange() {
            return TextUtils.isEmpty(mChange) ? "--" : mChange;
        }

        public void setChange(String change) {
            mChange = change;
        }

        public String getChg() {
            return TextUtils.isEmpty(mChg) ? "--" : mChg;
        }

        public void setChg(String chg) {
            mChg = chg;
        }

        public String getAmount() {
            return TextUtils.isEmpty(mAmount) ? "--" : mAmount;
        }

        public void setAmount(String amount) {
            mAmount = amount;
        }

        public String getVolume() {
            return TextUtils.isEmpty(mVolume) ? "--" : mVolume;
        }

        public void setVolume(String volume) {
            mVolume = volume;
        }

        public String getMarketValue() {
            return TextUtils.isEmpty(mMarketValue) ? "--" : mMarketValue;
        }

        public void setMarketValue(String marketValue) {
            mMarketValue = marketValue;
        }

        public String getHigh() {
            return TextUtils.isEmpty(mHigh) ? "--" : mHigh;
        }

        public void setHigh(String high) {
            mHigh = high;
        }

        public String getLow() {
            return TextUtils.isEmpty(mLow) ? "--" : mLow;
        }

        public void setLow(String low) {
            mLow = low;
        }

        public String getTurnoverRate() {
            return TextUtils.isEmpty(mTurnoverRate) ? "--" : mTurnoverRate;
        }

        public void setTurnoverRate(String turnoverRate) {
            mTurnoverRate = turnoverRate;
        }

        public String getLastClose() {
            return TextUtils.isEmpty(mLastClose) ? "--" : mLastClose;
        }

        public void setLastClose(String lastClose) {
            mLastClose = lastClose;
        }

        public String getMark() {
            return TextUtils.isEmpty(mMark) ? "--" : mMark;
        }

        public void setMark(String mark) {
            mMark = mark;
        }

        public String getDetail() {
            return TextUtils.isEmpty(mDetail) ? "--" : mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
