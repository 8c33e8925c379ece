/*
 * Holds a parsed list response of a count string and a list of entries, each entry a flat set of
 * string fields that Gson fills from the JSON key in its annotation. Nothing is converted or
 * defaulted: an absent key leaves its field null, and each setter stores exactly the value or
 * reference it receives.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UnicornListResponseBean implements Serializable {

    /**
     * Kept as text; any numeric use needs parsing and a null check.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when list is absent, and empty when the JSON array is empty.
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
     * Static nested, so an entry exists without any outer instance.
     */
    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("icon")
        private String mIcon;

        @SerializedName("city")
        private String mCity;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Stored as the raw text sent; no date parsing happens here.
         */
        @SerializedName("establishment_time")
        private String mEstablishmentTime;
        /**
         * A plain string; the code places no limit on which values it holds.
         */
        @SerializedName("stage")
        private String mStage;
        /**
         * Text, not a number, so formatting or arithmetic is left to the caller.
         */
        @SerializedName("valuations_money")
        private String mValuationsMoney;
        @SerializedName("yewu")
        private String mYewu;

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

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            this.mHangye1 = hangye1;
        }

        public String getValuationsMoney() {
            return mValuationsMoney;
        }

        public void setValuationsMoney(String valuationsMoney) {
            this.mValuationsMoney = valuationsMoney;
        }

        public String getEstablishmentTime() {
            return mEstablishmentTime;
        }

        public void setEstablishmentTime(String establishmentTime) {
            this.mEstablishmentTime = establishmentTime;
        }

        public String getStage() {
            return mStage;
        }

        public void setStage(String stage) {
            this.mStage = stage;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            this.mCity = city;
        }

        /**
         * Returns the raw value, which is null when detail was absent.
         */
        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }
    }
}
