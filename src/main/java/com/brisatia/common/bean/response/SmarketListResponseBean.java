/*
 * Holds one parsed list response: a count string and a list of entries, each entry a flat set of
 * string fields that Gson fills from the JSON key named in its annotation. Gson writes the fields
 * directly, so the getters and setters matter only to callers. Nothing here validates, converts or
 * defaults a value, and any key absent from the JSON leaves its field null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 二级市场响应实体
 */

public class SmarketListResponseBean implements Serializable {

    /**
     * Kept as text exactly as sent; a caller needing a number must parse it and handle null or
     * non-numeric input itself.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list, so callers must
     * check for both.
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

    /**
     * Stores the given reference itself, so later changes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * Static, so an entry is created without any outer instance; it is Serializable like the outer
     * bean, which lets the outer bean's list be serialized along with it.
     */
    public static class ListBean implements Serializable {

        @SerializedName("detail")
        private String mDetail;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("icon")
        private String mIcon;
        /**
         * Only the annotation string ties this field to JSON: renaming the Java field changes
         * nothing, but changing the annotation changes which key is read.
         */
        @SerializedName("ipo_code")
        private String mIpoCode;
        @SerializedName("ipo_short")
        private String mIpoShort;
        @SerializedName("ipo_type")
        private String mIpoType;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("listing_time")
        private String mListingTime;
        /**
         * Text, not a number; any formatting or arithmetic is left to the caller.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("shangshididian")
        private String mShangshididian;
        @SerializedName("shizhi")
        private String mShizhi;
        @SerializedName("yewu")
        private String mYewu;

        public String getIpoCode() {
            return mIpoCode;
        }

        public void setIpoCode(String ipoCode) {
            this.mIpoCode = ipoCode;
        }

        public String getIpoShort() {
            return mIpoShort;
        }

        public void setIpoShort(String ipoShort) {
            this.mIpoShort = ipoShort;
        }

        public String getIpoType() {
            return mIpoType;
        }

        public void setIpoType(String ipoType) {
            this.mIpoType = ipoType;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            this.mHangye1 = hangye1;
        }

        public String getShangshididian() {
            return mShangshididian;
        }

        public void setShangshididian(String shangshididian) {
            this.mShangshididian = shangshididian;
        }

        public String getListingTime() {
            return mListingTime;
        }

        public void setListingTime(String listingTime) {
            this.mListingTime = listingTime;
        }

        public String getShizhi() {
            return mShizhi;
        }

        public void setShizhi(String shizhi) {
            this.mShizhi = shizhi;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            this.mYewu = yewu;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            this.mMoney = money;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            this.mJieduan = jieduan;
        }
    }
}
