/*
 * Maps a response with an int total and a list of agency rows, each holding grade, name, num,
 * icon, detail and a nested product object. Unlike the null-safe getters of similar beans, every
 * getter here returns the stored value as is, so any String, list or nested object getter can
 * return null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActiveAgenceResponseBean implements Serializable {

    @SerializedName("total")
    private int mTotal;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    /**
     * Returns null if no list was set; callers must check before iterating.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static nested row type, usable without an outer instance.
     */
    public static class ListBean {

        @SerializedName("agency_grade")
        private String mAgencyGrade;
        @SerializedName("name")
        private String mName;
        /**
         * num is a String, so numeric use needs parsing by the caller.
         */
        @SerializedName("num")
        private String mNum;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Nested object rather than a string; read the product text with getProduct().getProduct()
         * after a null check.
         */
        @SerializedName("product")
        private ProductBean mProduct;

        public String getAgencyGrade() {
            return mAgencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            mAgencyGrade = agencyGrade;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getNum() {
            return mNum;
        }

        public void setNum(String num) {
            mNum = num;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getDetail() {
            return mDetail;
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

        public static class ProductBean {

            @SerializedName("product")
            private String mProduct;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }
        }
    }
}
