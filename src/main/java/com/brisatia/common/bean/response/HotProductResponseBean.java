/*
 * Holds a page of product records parsed by Gson: a count and a list of ListBean entries, each of
 * which can carry its own list of InvestorInfoBean pairs. No getter here supplies a default, so
 * any key missing from the JSON comes back as null, or 0 for the int field, and a missing list
 * must be null-checked before iteration. Only the outer class implements Serializable.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotProductResponseBean implements Serializable {

    /**
     * count is read as a string, not a number, so it needs parsing before any arithmetic; it is
     * held apart from mList and nothing here checks that the two agree.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Stays null when the list key is absent; getList returns that null unchanged rather than an
     * empty list.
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
     * One product record. Every field but is_collected keeps the server's text as sent, including
     * money, time and heat_num, so any numeric or date handling must be done by the caller.
     */
    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("hangye2")
        private String mHangye2;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("city")
        private String mCity;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("time")
        private String mTime;
        /**
         * The detail key appears both here and in InvestorInfoBean; Gson binds each by the object
         * it is nested in, so the two never clash.
         */
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("source")
        private String mSource;
        @SerializedName("tzr")
        private String mTzr;
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("trend")
        private String mTrend;
        @SerializedName("id")
        private String mId;
        @SerializedName("icon")
        private String mIcon;
        /**
         * The one int field: an absent or null is_collected leaves 0, quoted digits are still
         * parsed, and non-numeric text makes Gson throw during parsing.
         */
        @SerializedName("is_collected")
        private int mIsCollected;

        /**
         * A nested array of investor objects, null when the key is absent; its elements keep the
         * order of the JSON array.
         */
        @SerializedName("investor_info")
        private List<InvestorInfoBean> mInvestorInfo;
        @SerializedName("product_grade")
        private String mProductGrade;

        /**
         * The accessors run in a different order from the field declarations, starting with id;
         * each reads or writes one field with no conversion.
         */
        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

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

        public String getHangye2() {
            return mHangye2;
        }

        public void setHangye2(String hangye2) {
            mHangye2 = hangye2;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            mCity = city;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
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

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            mSource = source;
        }

        public String getTzr() {
            return mTzr;
        }

        public void setTzr(String tzr) {
            mTzr = tzr;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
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

        public int getIsCollected() {
            return mIsCollected;
        }

        /**
         * Takes any int; nothing here limits it to particular values.
         */
        public void setIsCollected(int isCollected) {
            mIsCollected = isCollected;
        }

        /**
         * Returns the list field itself, so changes made through it change this record.
         */
        public List<InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<InvestorInfoBean> investorInfo) {
            mInvestorInfo = investorInfo;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        /**
         * An investor entry with a name and detail text, both left null when missing.
         */
        public static class InvestorInfoBean {

            @SerializedName("investor")
            private String mInvestor;
            @SerializedName("detail")
            private String mDetail;

            public String getInvestor() {
                return mInvestor;
            }

            public void setInvestor(String investor) {
                mInvestor = investor;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }
    }
}
