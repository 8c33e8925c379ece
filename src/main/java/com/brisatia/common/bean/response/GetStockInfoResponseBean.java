/*
 * Holds a stock quote and related figures as display-ready strings, plus a list of named groups of
 * string values. Every String field starts as "--", and each String getter also returns "--" when
 * the field is null or empty, so a screen always has placeholder text. The two layers cover
 * different cases: the initializer serves keys missing from the JSON, since Gson builds the object
 * through its no-arg constructor, while the getter check covers an explicit null or "" from the
 * JSON or from a setter. The filter list gets no default and may be null.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetStockInfoResponseBean implements Serializable {

    /**
     * company : 公司名称
     * ipo_type : 股票类型
     * ipo_code : 编码
     * ipo_short : 代码
     * market_value : 市值
     * xueqiu_time : 股票更新时间
     * open : 今开
     * high : 最高
     * low : 最低
     * close : 最新（收盘价）
     * last_close : 昨收
     * volume : 成交量
     * amount : 成交额
     * float_shares : 流通股本
     * float_market_capital : 流通市值
     * change : 涨跌额
     * chg : 涨跌幅
     * ipo_str : 上市日期
     * totalshares : 总股本
     * currency_unit : 币种
     * rise_stop : 涨停
     * fall_stop : 跌停
     * amplitude : 振幅
     * turnover_rate : 换手率
     * pe_ttm : 市盈率
     * pb : 市净率
     * list : 股东结构的名称、比例
     */

    @SerializedName("company")
    private String mCompany = "--";
    /**
     * Each string field follows the same pattern; a setter call with null overwrites the "--"
     * seed, yet the matching getter still reports "--".
     */
    @SerializedName("ipo_type")
    private String mIpoType = "--";
    @SerializedName("ipo_code")
    private String mIpoCode = "--";
    @SerializedName("ipo_short")
    private String mIpoShort = "--";
    @SerializedName("market_value")
    private String mMarketValue = "--";
    @SerializedName("xueqiu_time")
    private String mXueqiuTime = "--";
    @SerializedName("open")
    private String mOpen = "--";
    @SerializedName("high")
    private String mHigh = "--";
    @SerializedName("low")
    private String mLow = "--";
    @SerializedName("close")
    private String mClose = "--";
    @SerializedName("last_close")
    private String mLastClose = "--";
    @SerializedName("volume")
    private String mVolume = "--";
    @SerializedName("amount")
    private String mAmount = "--";
    /**
     * Share counts and market values are separate strings; none is derived from another, so for
     * example market value is not computed from price times shares here.
     */
    @SerializedName("float_shares")
    private String mFloatShares = "--";
    @SerializedName("float_market_capital")
    private String mFloatMarketCapital = "--";
    @SerializedName("change")
    private String mChange = "--";
    @SerializedName("chg")
    private String mChg = "--";
    @SerializedName("ipo_str")
    private String mIpoStr = "--";
    @SerializedName("totalshares")
    private String mTotalshares = "--";
    @SerializedName("currency_unit")
    private String mCurrencyUnit = "--";
    @SerializedName("rise_stop")
    private String mRiseStop = "--";
    @SerializedName("fall_stop")
    private String mFallStop = "--";
    @SerializedName("amplitude")
    private String mAmplitude = "--";
    @SerializedName("turnover_rate")
    private String mTurnoverRate = "--";
    @SerializedName("pe_ttm")
    private String mPeTtm = "--";
    @SerializedName("pb")
    private String mPb = "--";
    /**
     * filter is the only field without a "--" seed; it stays null when its key is absent.
     */
    @SerializedName("filter")
    private List<FilterBean> mFilter;

    /**
     * TextUtils.isEmpty treats null and zero length alike, so " " (one space) is returned as is
     * while "" becomes "--".
     */
    public String getCompany() {
        return TextUtils.isEmpty(mCompany) ? "--" : mCompany;
    }

    public void setCompany(String company) {
        this.mCompany = company;
    }

    /**
     * TextUtils is an Android framework class, so these getters need the Android runtime, or a
     * stubbed framework in plain JVM unit tests.
     */
    public String getIpoType() {
        return TextUtils.isEmpty(mIpoType) ? "--" : mIpoType;
    }

    public void setIpoType(String ipoType) {
        this.mIpoType = ipoType;
    }

    public String getIpoCode() {
        return TextUtils.isEmpty(mIpoCode) ? "--" : mIpoCode;
    }

    public void setIpoCode(String ipoCode) {
        this.mIpoCode = ipoCode;
    }

    public String getIpoShort() {
        return TextUtils.isEmpty(mIpoShort) ? "--" : mIpoShort;
    }

    public void setIpoShort(String ipoShort) {
        this.mIpoShort = ipoShort;
    }

    public String getMarketValue() {
        return TextUtils.isEmpty(mMarketValue) ? "--" : mMarketValue;
    }

    public void setMarketValue(String marketValue) {
        this.mMarketValue = marketValue;
    }

    /**
     * xueqiu_time is a plain string; it is neither parsed nor checked for age here.
     */
    public String getXueqiuTime() {
        return TextUtils.isEmpty(mXueqiuTime) ? "--" : mXueqiuTime;
    }

    public void setXueqiuTime(String xueqiuTime) {
        this.mXueqiuTime = xueqiuTime;
    }

    /**
     * Price fields such as open, high, low and close are returned as the server formatted them; no
     * rounding or numeric check happens, so "--" can reach any code that parses them.
     */
    public String getOpen() {
        return TextUtils.isEmpty(mOpen) ? "--" : mOpen;
    }

    public void setOpen(String open) {
        this.mOpen = open;
    }

    public String getHigh() {
        return TextUtils.isEmpty(mHigh) ? "--" : mHigh;
    }

    public void setHigh(String high) {
        this.mHigh = high;
    }

    public String getLow() {
        return TextUtils.isEmpty(mLow) ? "--" : mLow;
    }

    public void setLow(String low) {
        this.mLow = low;
    }

    public String getClose() {
        return TextUtils.isEmpty(mClose) ? "--" : mClose;
    }

    /**
     * Setters store the value as given; the "--" fallback applies only when reading.
     */
    public void setClose(String close) {
        this.mClose = close;
    }

    public String getLastClose() {
        return TextUtils.isEmpty(mLastClose) ? "--" : mLastClose;
    }

    public void setLastClose(String lastClose) {
        this.mLastClose = lastClose;
    }

    public String getVolume() {
        return TextUtils.isEmpty(mVolume) ? "--" : mVolume;
    }

    public void setVolume(String volume) {
        this.mVolume = volume;
    }

    public String getAmount() {
        return TextUtils.isEmpty(mAmount) ? "--" : mAmount;
    }

    public void setAmount(String amount) {
        this.mAmount = amount;
    }

    public String getFloatShares() {
        return TextUtils.isEmpty(mFloatShares) ? "--" : mFloatShares;
    }

    public void setFloatShares(String floatShares) {
        this.mFloatShares = floatShares;
    }

    public String getFloatMarketCapital() {
        return TextUtils.isEmpty(mFloatMarketCapital) ? "--" : mFloatMarketCapital;
    }

    public void setFloatMarketCapital(String floatMarketCapital) {
        this.mFloatMarketCapital = floatMarketCapital;
    }

    public String getChange() {
        return TextUtils.isEmpty(mChange) ? "--" : mChange;
    }

    public void setChange(String change) {
        this.mChange = change;
    }

    /**
     * change and chg come from separate keys and are not computed from close and last_close here,
     * so they may disagree with those values.
     */
    public String getChg() {
        return TextUtils.isEmpty(mChg) ? "--" : mChg;
    }

    public void setChg(String chg) {
        this.mChg = chg;
    }

    public String getIpoStr() {
        return TextUtils.isEmpty(mIpoStr) ? "--" : mIpoStr;
    }

    public void setIpoStr(String ipoStr) {
        this.mIpoStr = ipoStr;
    }

    public String getTotalshares() {
        return TextUtils.isEmpty(mTotalshares) ? "--" : mTotalshares;
    }

    public void setTotalshares(String totalshares) {
        this.mTotalshares = totalshares;
    }

    /**
     * currency_unit is a label kept apart from the amounts; no amount getter applies it.
     */
    public String getCurrencyUnit() {
        return TextUtils.isEmpty(mCurrencyUnit) ? "--" : mCurrencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.mCurrencyUnit = currencyUnit;
    }

    public String getRiseStop() {
        return TextUtils.isEmpty(mRiseStop) ? "--" : mRiseStop;
    }

    public void setRiseStop(String riseStop) {
        this.mRiseStop = riseStop;
    }

    public String getFallStop() {
        return TextUtils.isEmpty(mFallStop) ? "--" : mFallStop;
    }

    public void setFallStop(String fallStop) {
        this.mFallStop = fallStop;
    }

    public String getAmplitude() {
        return TextUtils.isEmpty(mAmplitude) ? "--" : mAmplitude;
    }

    public void setAmplitude(String amplitude) {
        this.mAmplitude = amplitude;
    }

    public String getTurnoverRate() {
        return TextUtils.isEmpty(mTurnoverRate) ? "--" : mTurnoverRate;
    }

    public void setTurnoverRate(String turnoverRate) {
        this.mTurnoverRate = turnoverRate;
    }

    /**
     * pe_ttm and pb follow the same "--" fallback; a value of "0" is non-empty and is returned
     * unchanged.
     */
    public String getPeTtm() {
        return TextUtils.isEmpty(mPeTtm) ? "--" : mPeTtm;
    }

    public void setPeTtm(String peTtm) {
        this.mPeTtm = peTtm;
    }

    public String getPb() {
        return TextUtils.isEmpty(mPb) ? "--" : mPb;
    }

    public void setPb(String pb) {
        this.mPb = pb;
    }

    /**
     * Returns the stored list itself, so edits a caller makes to it change this bean.
     */
    public List<FilterBean> getFilter() {
        return mFilter;
    }

    public void setFilter(List<FilterBean> filter) {
        mFilter = filter;
    }

    /**
     * Each group pairs a name with a list of strings from the JSON; both getters return null for
     * absent keys and no "--" placeholder is applied.
     */
    public static class FilterBean implements Serializable {
        /**
         * name : 大股东
         * list : ["18.05%","90%"]
         */

        @SerializedName("name")
        private String mName;
        @SerializedName("list")
        private List<String> mList;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        /**
         * The inner list is likewise the stored reference, holding the strings of the JSON array
         * in their original order.
         */
        public List<String> getList() {
            return mList;
        }

        public void setList(List<String> list) {
            this.mList = list;
        }
    }
}
