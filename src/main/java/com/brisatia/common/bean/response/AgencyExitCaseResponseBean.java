/*
 * Holds a list response parsed by Gson: a String count and a list of ListBean entries, all with
 * String fields. Only getReturnMoney and getReturnMultiple change what they return, giving "-" for
 * a null or empty value. Every other getter, including getList, returns the stored value, which
 * may be null. Because those two getters use android.text.TextUtils, the class needs the Android
 * runtime, or a stub of it, to run them.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyExitCaseResponseBean implements Serializable {

    /**
     * count is the raw JSON text and is not checked against the list size; an absent key gives
     * null.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * product
     * icon
     * exit_way
     * return_money
     * return_multiple
     * exit_stock_scale
     * exit_time
     * lunci
     * detail
     */

    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    /**
     * No empty-list default: this returns null when list is missing.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        /**
         * product
         * icon
         * exit_way
         * return_money
         * return_multiple
         * exit_stock_scale
         * exit_time
         * lunci
         * detail
         */

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("exit_way")
        private String mExitWay;
        @SerializedName("return_money")
        private String mReturnMoney;
        @SerializedName("return_multiple")
        private String mReturnMultiple;
        @SerializedName("exit_stock_scale")
        private String mExitStockScale;
        @SerializedName("exit_time")
        private String mExitTime;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("detail")
        private String mDetail;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getExitWay() {
            return mExitWay;
        }

        public void setExitWay(String exit_way) {
            mExitWay = exit_way;
        }

        /**
         * TextUtils.isEmpty is true for null and for "", so both read as "-": null gives "-", ""
         * gives "-", and "1.5" gives "1.5". A string of spaces is not empty and is returned as it
         * is. The setter still stores the raw value, so "-" never reaches the field.
         */
        public String getReturnMoney() {
            return TextUtils.isEmpty(mReturnMoney) ? "-" : mReturnMoney;
        }

        public void setReturnMoney(String return_money) {
            mReturnMoney = return_money;
        }

        /**
         * Same "-" placeholder rule as getReturnMoney, applied to return_multiple.
         */
        public String getReturnMultiple() {
            return TextUtils.isEmpty(mReturnMultiple) ? "-" : mReturnMultiple;
        }

        public void setReturnMultiple(String return_multiple) {
            mReturnMultiple = return_multiple;
        }

        /**
         * The remaining getters return null for missing keys; only the two return fields have a
         * placeholder.
         */
        public String getExitStockScale() {
            return mExitStockScale;
        }

        public void setExitStockScale(String exit_stock_scale) {
            mExitStockScale = exit_stock_scale;
        }

        public String getExitTime() {
            return mExitTime;
        }

        public void setExitTime(String exit_time) {
            mExitTime = exit_time;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
