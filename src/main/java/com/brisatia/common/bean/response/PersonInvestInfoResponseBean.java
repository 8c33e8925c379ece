/*
 * Maps a response whose "list" key carries one object, not an array, into ListBean. ListBean holds
 * three text fields and a "tzanli" array of TzanliBean entries. Gson sets the fields directly by
 * their @SerializedName keys, so the getters and setters play no part in parsing. All three
 * classes implement Serializable, so a parsed response can be written with Java serialization as
 * one object graph.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonInvestInfoResponseBean implements Serializable {

    /**
     * Declared as a single ListBean, so Gson expects a JSON object under "list" and rejects a JSON
     * array there with an exception.
     */
    @SerializedName("list")
    private ListBean mList;

    public ListBean getList() {
        return mList;
    }

    public void setList(ListBean mList) {
        this.mList = mList;
    }

    public static class ListBean implements Serializable {

        @SerializedName("jieduan")
        private String mJieduan;

        @SerializedName("lingyu")
        private String mLingyu;

        @SerializedName("office_location")
        private String mOfficeLocation;

        /**
         * Null when the key is absent, so callers must check for null before iterating the
         * entries.
         */
        @SerializedName("tzanli")
        private List<TzanliBean> mTzanli;

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String mLingyu) {
            this.mLingyu = mLingyu;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String mJieduan) {
            this.mJieduan = mJieduan;
        }

        public String getOfficeLocation() {
            return mOfficeLocation;
        }

        public void setOfficeLocation(String mOfficeLocation) {
            this.mOfficeLocation = mOfficeLocation;
        }

        public List<TzanliBean> getTzanli() {
            return mTzanli;
        }

        public void setTzanli(List<TzanliBean> mTzanli) {
            this.mTzanli = mTzanli;
        }

        /**
         * Each entry of "tzanli"; every value, heat_num included, is held as text and not
         * converted to a number.
         */
        public static class TzanliBean implements Serializable{

            @SerializedName("product")
            private String mProduct;

            @SerializedName("icon")
            private String mIcon;

            @SerializedName("hangye1")
            private String mHangye1;

            @SerializedName("hangye2")
            private String mHangye2;

            @SerializedName("yewu")
            private String mYewu;

            @SerializedName("detail")
            private String mDetail;

            @SerializedName("lunci")
            private String mLunci;

            /**
             * Kept as a String, so any numeric sorting or comparison has to parse it first.
             */
            @SerializedName("heat_num")
            private String mHeatNum;

            @SerializedName("trend")
            private String mTrend;

            private boolean isEditing;

            public boolean isEditing() {
                return isEditing;
            }

            public void setEditing(boolean editing) {
                isEditing = editing;
            }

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

            public String getHangye1() {
                return mHangye1;
            }

            public void setHangye1(String mHangye1) {
                this.mHangye1 = mHangye1;
            }

            public String getHangye2() {
                return mHangye2;
            }

            public void setHangye2(String mHangye2) {
                this.mHangye2 = mHangye2;
            }

            public String getYewu() {
                return mYewu;
            }

            public void setYewu(String mYewu) {
                this.mYewu = mYewu;
            }

            public String getLunci() {
                return mLunci;
            }

            public void setLunci(String mLunci) {
                this.mLunci = mLunci;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String mDetail) {
                this.mDetail = mDetail;
            }

            public String getHeatNum() {
                return mHeatNum;
            }

            public void setHeatNum(String mHeatNum) {
                this.mHeatNum = mHeatNum;
            }

            public String getTrend() {
                return mTrend;
            }

            public void setTrend(String mTrend) {
                this.mTrend = mTrend;
            }
        }
    }
}
