/*
 * Holds a Gson-parsed count string and a list of ListBean rows. Each row is a flat record of eight
 * strings read from product, icon, hangye1, yewu, lunci, heat_num, change_heat_num and detail.
 * Callers walk getList and read each row through its getters; the setters only replace values and
 * trigger no recalculation.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetProByTagResponseBean implements Serializable {
    /**
     * Raw JSON text, null if absent; parse before using it as a number.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when "list" is missing.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Unlike the rows of GetFacaseResponseBean, these carry lunci and heat fields and have no
     * nested history list.
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("lunci")
        private String mLunci;
        /**
         * mHeatNum and mChangeHeatNum are separate strings from the JSON. Nothing here derives one
         * from the other, so the change value is whatever the response held.
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("change_heat_num")
        private String mChangeHeatNum;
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

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        public String getChangeHeatNum() {
            return mChangeHeatNum;
        }

        public void setChangeHeatNum(String changeHeatNum) {
            mChangeHeatNum = changeHeatNum;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
