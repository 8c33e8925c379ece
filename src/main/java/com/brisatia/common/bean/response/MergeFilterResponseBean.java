/*
 * Holds a description string and a list of ListBean rows, each with eleven String fields mapped by
 * Gson from keys such as product, yewu, jieduan, money, tzr, heat_num, trend and product_grade.
 * Accessors are plain reads and writes with no null handling. Missing keys and a missing list come
 * back as null, so callers must check before use.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MergeFilterResponseBean implements Serializable {
    @SerializedName("descript")
    private String mDescript;//描述信息
    @SerializedName("list")
    private List<ListBean> mList;

    public String getDescript() {
        return mDescript;
    }

    public void setDescript(String descript) {
        mDescript = descript;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Every field, money, heat_num and product_grade included, is a String. Sorting or comparing
     * rows by these values needs parsing first: as text, "10" orders before "9".
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;//图标
        /**
         * Field values come from the JSON keys yewu, jieduan and tzr through the annotations.
         * Renaming a Java field leaves the mapping intact, but changing an annotation value breaks
         * it.
         */
        @SerializedName("yewu")
        private String mYewu;//行业赛道
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("time")
        private String mTime;//融资时间
        @SerializedName("detail")
        private String mDetail;//详情
        @SerializedName("tzr")
        private String mTzr;//新投资方
        @SerializedName("heat_num")
        private String mHeatNum;//热度
        /**
         * trend is stored and returned by getTrend exactly as received, with no conversion.
         */
        @SerializedName("trend")
        private String mTrend;
        /**
         * product_grade is a String like the other scores, so a grade of "4.5" must be parsed
         * before any numeric comparison.
         */
        @SerializedName("product_grade")
        private String mProductGrade;//产品评分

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

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getTzr() {
            return mTzr;
        }

        public void setTzr(String tzr) {
            mTzr = tzr;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            mTrend = trend;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }
    }
}
