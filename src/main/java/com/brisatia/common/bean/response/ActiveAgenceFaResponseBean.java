/*
 * Maps a paged response of agency entries, with int count and total at the top and a list of
 * ListBean rows. The outer getList never returns null, and every String getter in the nested
 * classes returns an empty string for null, so display code can read them without null checks.
 * getProduct is the exception and can return null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActiveAgenceFaResponseBean implements Serializable {

    @SerializedName("count")
    private int mCount;
    @SerializedName("total")
    private int mTotal;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    /**
     * Creates and stores an empty list on first call when none is set, so later calls return that
     * same list and items a caller adds to it stay in the bean.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("agency_grade")
        private String mAgencyGrade;
        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("money")
        private String mMoney;
        /**
         * Row-level count is a String, unlike the int count on the outer bean, and getCount
         * returns "" for null.
         */
        @SerializedName("count")
        private String mCount;
        /**
         * product is a nested object holding its own product string, not a plain string;
         * getProduct returns null when it is missing.
         */
        @SerializedName("product")
        private ProductBean mProduct;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("sort")
        private String mSort;

        public String getCount() {
            return mCount == null ? "" : mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getSort() {
            return mSort == null ? "" : mSort;
        }

        public void setSort(String sort) {
            mSort = sort;
        }

        public String getMoney() {
            return mMoney == null ? "" : mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getAgencyName() {
            return mAgencyName == null ? "" : mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getAgencyGrade() {
            return mAgencyGrade == null ? "" : mAgencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            mAgencyGrade = agencyGrade;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public ProductBean getProduct() {
            return mProduct;
        }

        public void setProduct(ProductBean product) {
            mProduct = product;
        }

        /**
         * Wraps the single product string of a row; reach it as row.getProduct().getProduct()
         * after checking the first call for null.
         */
        public static class ProductBean {

            @SerializedName("product")
            private String mProduct;

            public String getProduct() {
                return mProduct == null ? "" : mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }
        }
    }
}
