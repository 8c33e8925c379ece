/*
 * Holds one Gson-mapped response: a count string and a list of fund entries with twelve string
 * fields. The entry getters split into two groups. Display values (opentime, qy_ziben, qy_faren,
 * invest_num, login_time, invest_time, invest_product) go through TextUtils.isEmpty and come back
 * as "-" when null or of length zero. The name and link fields (fund and the four *_link keys) are
 * returned as stored and may be null. The top-level count and list are also returned unchanged.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 机构-详情-管理基金 响应bean
 */
public class AgencyManagerFundResponseBean implements Serializable {

    /**
     * count :
     * list : [{"fund":"","qy_ziben":"","qy_faren":"","invest_num":"","fund_link":"","product_link":"","login_time":"","faren_link":"","fund_detail_link":"","opentime":"","invest_time":"","invest_product":""}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * The field stays null when the response has no list key; getList does not replace it.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns null when count is absent; unlike the entry getters below, there is no "-" fallback
     * here.
     */
    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * One fund entry, filled by Gson from the keys in the comment above, without any conversion of
     * numbers or dates.
     */
    public static class ListBean {
        /**
         * fund :
         * qy_ziben :
         * qy_faren :
         * invest_num :
         * fund_link :
         * product_link :
         * login_time :
         * faren_link :
         * fund_detail_link :
         * opentime :
         * invest_time :
         * invest_product :
         */

        @SerializedName("fund")
        private String mFund;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("qy_faren")
        private String mQyFaren;
        @SerializedName("invest_num")
        private String mInvestNum;
        @SerializedName("fund_link")
        private String mFundLink;
        @SerializedName("product_link")
        private String mProductLink;
        @SerializedName("login_time")
        private String mLoginTime;
        @SerializedName("faren_link")
        private String mFarenLink;
        @SerializedName("fund_detail_link")
        private String mFundDetailLink;
        @SerializedName("opentime")
        private String mOpentime;
        @SerializedName("invest_time")
        private String mInvestTime;
        @SerializedName("invest_product")
        private String mInvestProduct;

        /**
         * Returned as stored with no "-" fallback, so an absent fund key gives null.
         */
        public String getFund() {
            return mFund;
        }

        public void setFund(String fund) {
            this.mFund = fund;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either one becomes "-". A value of "
         * " (a single space) has length 1 and is returned as it is.
         */
        public String getOpentime() {
            return TextUtils.isEmpty(mOpentime) ? "-" : mOpentime;
        }

        public void setOpentime(String opentime) {
            this.mOpentime = opentime;
        }

        /**
         * qy_ziben is kept as text. For example, "" becomes "-", while "100" is returned unchanged
         * with no numeric handling.
         */
        public String getQyZiben() {
            return TextUtils.isEmpty(mQyZiben) ? "-" : mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            this.mQyZiben = qyZiben;
        }

        public String getQyFaren() {
            return TextUtils.isEmpty(mQyFaren) ? "-" : mQyFaren;
        }

        public void setQyFaren(String qyFaren) {
            this.mQyFaren = qyFaren;
        }

        public String getInvestNum() {
            return TextUtils.isEmpty(mInvestNum) ? "-" : mInvestNum;
        }

        public void setInvestNum(String investNum) {
            this.mInvestNum = investNum;
        }

        /**
         * The link getters return the raw value, null included, so a caller building a link must
         * check for null or empty itself.
         */
        public String getFundLink() {
            return mFundLink;
        }

        public void setFundLink(String fundLink) {
            this.mFundLink = fundLink;
        }

        public String getLoginTime() {
            return TextUtils.isEmpty(mLoginTime) ? "-" : mLoginTime;
        }

        public void setLoginTime(String loginTime) {
            this.mLoginTime = loginTime;
        }

        public String getFundDetailLink() {
            return mFundDetailLink;
        }

        public void setFundDetailLink(String fundDetailLink) {
            this.mFundDetailLink = fundDetailLink;
        }

        public String getFarenLink() {
            return mFarenLink;
        }

        public void setFarenLink(String farenLink) {
            this.mFarenLink = farenLink;
        }

        /**
         * Same rule as the other display fields: null or "" gives "-", and anything else, even
         * whitespace, passes through.
         */
        public String getInvestTime() {
            return TextUtils.isEmpty(mInvestTime) ? "-" : mInvestTime;
        }

        public void setInvestTime(String investTime) {
            this.mInvestTime = investTime;
        }

        public String getInvestProduct() {
            return TextUtils.isEmpty(mInvestProduct) ? "-" : mInvestProduct;
        }

        public void setInvestProduct(String investProduct) {
            this.mInvestProduct = investProduct;
        }

        /**
         * Returned as stored; a missing product_link gives null rather than "-".
         */
        public String getProductLink() {
            return mProductLink;
        }

        public void setProductLink(String productLink) {
            this.mProductLink = productLink;
        }
    }
}
