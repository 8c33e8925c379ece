/*
 * Holds a paged list response parsed by Gson: a top-level count plus a list of ListBean entries,
 * each of which can carry its own list of FinanceHistoryBean rows. Data flows one way, from the
 * JSON into the fields. The getters return fields unchanged, so any missing key or array reads as
 * null at every level. count is an int taken straight from the JSON, not derived from the list, so
 * it can differ from getList().size().
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyCombineCase470ResponseBean implements Serializable {

    /**
     * Read from the JSON, not computed from the list; with no count key it is 0 even if list has
     * entries.
     */
    @SerializedName("count")
    private int mCount;
    /**
     * product
     * hangye1
     * icon
     * yewu
     * finance_history
     */

    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    /**
     * Returns the stored list or null. No empty list is put in its place, so callers must guard
     * against null before iterating.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One entry of list. It is static, so Gson can create it without an outer object.
     */
    public static class ListBean {
        /**
         * product
         * hangye1
         * icon
         * yewu
         * finance_history
         */

        @SerializedName("product")
        private String mProduct;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * The time is kept as the raw String from the JSON; no date parsing happens here.
         */
        @SerializedName("invest_latest_time")
        private String mInvestLatestTime;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("finance_history")
        private List<FinanceHistoryBean> mFinanceHistory;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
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

        public String getInvestLatestTime() {
            return mInvestLatestTime;
        }

        public void setInvestLatestTime(String invest_latest_time) {
            mInvestLatestTime = invest_latest_time;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        /**
         * May return null when finance_history is absent. Compare AgencyExcellentCaseResponseBean,
         * whose getter replaces null with an empty list.
         */
        public List<FinanceHistoryBean> getFinanceHistory() {
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> finance_history) {
            mFinanceHistory = finance_history;
        }

        /**
         * One element of the finance_history array. All its fields stay as Strings, so amounts and
         * times are not parsed or validated here.
         */
        public static class FinanceHistoryBean {
            /**
             * product
             * money
             * jieduan
             * time
             * invest_flag
             */

            @SerializedName("product")
            private String mProduct;
            /**
             * money is held as text; if the JSON holds a number, Gson still accepts it into this
             * String field and keeps it in string form.
             */
            @SerializedName("money")
            private String mMoney;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("time")
            private String mTime;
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

            public void setInvestFlag(String invest_flag) {
                mInvestFlag = invest_flag;
            }
        }
    }
}
