/*
 * Holds a product list decoded from JSON by Gson, where each SerializedName annotation binds a
 * JSON key to the field under it. The outer object carries only the list, and each ListBean holds
 * one product's values as plain strings with no parsing, defaults or checks. Any key missing from
 * the response therefore leaves its field null, and the matching getter returns that null. Both
 * classes implement Serializable, and every entry field is a String, so an instance whose list is
 * a serializable List can go through Java serialization whole.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowProductGradeResponseBean implements Serializable {

    /**
     * Left null, not empty, when the response has no list key, so callers must check before
     * iterating.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * Every value is kept as the raw string sent, money and product_grade_time included, so any
     * number or time format is left to the caller.
     */
    public static class ListBean implements Serializable {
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
        /**
         * orderbyrztime is stored unchanged; nothing in this class orders entries by it.
         */
        @SerializedName("orderbyrztime")
        private String mOrderbyrztime;
        /**
         * heat_num arrives as text, so a caller that compares or sorts by it must parse it first
         * and handle null when the key was absent.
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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
