/*
 * Holds selected products decoded by Gson as a count plus a list of ListBean entries, each field
 * bound to a JSON key by its SerializedName annotation. All values stay as the raw strings sent,
 * and every getter returns its field unchanged, so a key absent from the response comes back as
 * null. ListBean has the same fields as ShowProductGradeResponseBean.ListBean, plus trend.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowSelectedProductResponseBean implements Serializable {

    /**
     * A string, not a number, and nothing here ties it to the list length: a response carrying
     * count 120 with 20 entries keeps both exactly as sent.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Left null when the list key is missing, so check before iterating.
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

    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("tzr")
        private String mTzr;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("product_grade_time")
        private String mProductGradeTime;
        @SerializedName("orderbyrztime")
        private String mOrderbyrztime;
        /**
         * trend is the only field this entry has beyond the grade list entry, and like the rest it
         * is stored as a raw string with no mapping to a direction or number.
         */
        @SerializedName("trend")
        private String mTrend;
        /**
         * heat_num is text as well, so a caller that sorts or compares by it must parse it first
         * and handle null.
         */
        @SerializedName("heat_num")
        private String mHeatNum;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String mHeatNum) {
            this.mHeatNum = mHeatNum;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String mProductGrade) {
            this.mProductGrade = mProductGrade;
        }

        public String getProductGradeTime() {
            return mProductGradeTime;
        }

        public void setProductGradeTime(String mProductGradeTime) {
            this.mProductGradeTime = mProductGradeTime;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String mJieduan) {
            this.mJieduan = mJieduan;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String mMoney) {
            this.mMoney = mMoney;
        }

        public String getTzr() {
            return mTzr;
        }

        public void setTzr(String mTzr) {
            this.mTzr = mTzr;
        }

        public String getOrderbyrztime() {
            return mOrderbyrztime;
        }

        public void setOrderbyrztime(String mOrderbyrztime) {
            this.mOrderbyrztime = mOrderbyrztime;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String mTrend) {
            this.mTrend = mTrend;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
