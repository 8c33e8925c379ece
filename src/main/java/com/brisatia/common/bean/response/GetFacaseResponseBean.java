/*
 * Holds a Gson-parsed response: a count string and a list of ListBean rows. Each row carries
 * product fields as strings plus its own nested list of FinanceHistoryBean entries. Gson builds
 * all three levels from JSON, and callers read them by walking getList and then each row's
 * getFinanceHistory. All three classes implement Serializable, so the nested structure can be
 * written as one object.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFacaseResponseBean implements Serializable {
    /**
     * Kept as text; parse before numeric use, and expect null if the key is missing.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when the JSON omits "list".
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
     * One entry; every scalar is the raw JSON string, so values such as mMoney or mTime need
     * parsing or formatting before display or comparison.
     */
    public static class ListBean implements Serializable {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("time")
        private String mTime;
        @SerializedName("money")
        private String mMoney;
        /**
         * Separate from mTime: the two come from distinct JSON keys, and nothing here links them.
         */
        @SerializedName("invest_latest_time")
        private String mInvestLatestTime;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Nested array under "finance_history"; null when the key is absent and empty when the
         * array is empty, so guard both before reading rows.
         */
        @SerializedName("finance_history")
        private List<FinanceHistoryBean> mFinanceHistory;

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

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getInvestLatestTime() {
            return mInvestLatestTime;
        }

        public void setInvestLatestTime(String investLatestTime) {
            mInvestLatestTime = investLatestTime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<FinanceHistoryBean> getFinanceHistory() {
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> financeHistory) {
            mFinanceHistory = financeHistory;
        }

        /**
         * One item of the history list. It reuses the product, jieduan, money and time keys of its
         * parent row, and Gson maps those JSON names at each level independently.
         */
        public static class FinanceHistoryBean implements Serializable {
            @SerializedName("product")
            private String mProduct;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("money")
            private String mMoney;
            @SerializedName("time")
            private String mTime;
            /**
             * Kept as the raw string from "invest_flag"; no values are interpreted here, so any
             * check against it must compare strings.
             */
            @SerializedName("invest_flag")
            private String mInvestFlag;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }

            public String getMoney() {
                return mMoney;
            }

            public void setMoney(String money) {
                mMoney = money;
            }

            public String getJieduan() {
                return mJieduan;
            }

            public void setJieduan(String jieduan) {
                mJieduan = jieduan;
            }

            public String getTime() {
                return mTime;
            }

            public void setTime(String time) {
                mTime = time;
            }

            public String getInvestFlag() {
                return mInvestFlag;
            }

            public void setInvestFlag(String investFlag) {
                mInvestFlag = investFlag;
            }
        }
    }
}
