/*
 * Decodes a counted list of company entries from a JSON response, binding each key named in
 * @SerializedName to a private string field. The count and the list are stored as separate fields
 * and are not compared with each other. Each ListBean getter returns its field unchanged, so any
 * absent key surfaces as null to the caller.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompetingInfoResponseBean implements Serializable {


    /**
     * The count is kept as text, so a caller that needs a number must parse it. For example, "12"
     * gives 12 through Integer.parseInt, while a missing key leaves null and parseInt(null) throws
     * NumberFormatException.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when "list" is absent; getList returns it without creating an empty list.
     */
    @SerializedName("list")
    private List<ListBean> mList;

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
     * One entry in which every field is a string, including amounts, heat, sort and trend. No
     * parsing, validation or defaulting happens here.
     */
    public static class ListBean {

        /**
         * Each field name mirrors its JSON key, for example "hangye1" maps to mHangye1 and "lunci"
         * to mLunci. Renaming a server key therefore requires changing only the annotation, not
         * the accessor names.
         */
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("valuations_money")
        private String mValuationsMoney;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("company")
        private String mCompany;
        /**
         * mSort and mOrderbyguzhi are only carried as values; this class does not reorder the list
         * by them.
         */
        @SerializedName("sort")
        private String mSort;
        @SerializedName("orderbyguzhi")
        private String mOrderbyguzhi;
        @SerializedName("invest_money_total")
        private String mInvestMoneyTotal;
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("trend")
        private String mTrend;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("total_financing")
        private String mTotalFinancing;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("icon")
        private String mIcon;

        /**
         * The product and icon accessors come first but behave like the rest: each returns the
         * stored value directly, or null if the key was absent.
         */
        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            this.mHangye1 = hangye1;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            this.mProvince = province;
        }

        public String getValuationsMoney() {
            return mValuationsMoney;
        }

        public void setValuationsMoney(String valuationsMoney) {
            this.mValuationsMoney = valuationsMoney;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            this.mLunci = lunci;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            this.mCompany = company;
        }

        public String getSort() {
            return mSort;
        }

        public void setSort(String sort) {
            this.mSort = sort;
        }

        public String getOrderbyguzhi() {
            return mOrderbyguzhi;
        }

        public void setOrderbyguzhi(String orderbyguzhi) {
            this.mOrderbyguzhi = orderbyguzhi;
        }

        public String getInvestMoneyTotal() {
            return mInvestMoneyTotal;
        }

        public void setInvestMoneyTotal(String investMoneyTotal) {
            this.mInvestMoneyTotal = investMoneyTotal;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            this.mHeatNum = heatNum;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            this.mTrend = trend;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        /**
         * "total_financing" and "invest_money_total" are separate keys stored in separate fields,
         * and neither is derived from the other here.
         */
        public String getTotalFinancing() {
            return mTotalFinancing;
        }

        public void setTotalFinancing(String totalFinancing) {
            this.mTotalFinancing = totalFinancing;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            this.mProductGrade = productGrade;
        }
    }
}
