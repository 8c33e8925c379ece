/*
 * Holds a list response parsed by Gson: a String count plus a list of ListBean entries, each with
 * an optional finance_history list of FinanceHistoryBean rows. Its getters are null-proof at every
 * level. String getters turn null into "", and both list getters create, store and return an empty
 * ArrayList when the field is null. Callers can therefore chain calls such as
 * getList().get(0).getFinanceHistory().size() without null checks, though an empty list must still
 * be checked before calling get(0).
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgencyExcellentCaseResponseBean implements Serializable {

    /**
     * count
     * product
     * icon
     * hangye1
     * yewu
     * company
     * detail
     * province
     * lunci
     * product_grade
     * invest_lunci
     * invest_latest_time
     * invest_latest_money
     * finance_history : [{"product":"","money":"","jieduan":"","time":"","invest_flag":""}]
     */

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * count is a String here, and null reads as "". A caller parsing it as a number must handle
     * the empty case, because Integer.parseInt("") throws.
     */
    public String getCount() {
        return mCount == null ? "" : mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    /**
     * Lazy default: the first call on a null field stores a new empty ArrayList, so later calls
     * return that same list and anything added to it stays in the bean. Calling setList(null)
     * clears it, and the next call creates a fresh list.
     */
    public List<ListBean> getList() {
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One list entry. Every String getter maps null to "", so a record without province yields ""
     * from getProvince().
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
        @SerializedName("company")
        private String mCompany;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("invest_lunci")
        private String mInvestLunci;
        @SerializedName("invest_latest_time")
        private String mInvestLatestTime;
        @SerializedName("invest_latest_money")
        private String mInvestLatestMoney;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Bound from the finance_history array; it is null until Gson sees that key or the getter
         * fills it in.
         */
        @SerializedName("finance_history")
        private List<FinanceHistoryBean> mFinanceHistory;

        public String getProduct() {
            return mProduct == null ? "" : mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1 == null ? "" : mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getYewu() {
            return mYewu == null ? "" : mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getCompany() {
            return mCompany == null ? "" : mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getProvince() {
            return mProvince == null ? "" : mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getLunci() {
            return mLunci == null ? "" : mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getProductGrade() {
            return mProductGrade == null ? "" : mProductGrade;
        }

        public void setProductGrade(String product_grade) {
            mProductGrade = product_grade;
        }

        public String getInvestLunci() {
            return mInvestLunci == null ? "" : mInvestLunci;
        }

        public void setInvestLunci(String invest_lunci) {
            mInvestLunci = invest_lunci;
        }

        public String getInvestLatestTime() {
            return mInvestLatestTime == null ? "" : mInvestLatestTime;
        }

        public void setInvestLatestTime(String invest_latest_time) {
            mInvestLatestTime = invest_latest_time;
        }

        public String getInvestLatestMoney() {
            return mInvestLatestMoney == null ? "" : mInvestLatestMoney;
        }

        public void setInvestLatestMoney(String invest_latest_money) {
            mInvestLatestMoney = invest_latest_money;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        /**
         * Same lazy default as getList: a null field becomes a stored empty ArrayList, so an entry
         * with no finance_history returns a list of size 0 rather than null.
         */
        public List<FinanceHistoryBean> getFinanceHistory() {
            if (mFinanceHistory == null) {
                mFinanceHistory = new ArrayList<>();
            }
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> finance_history) {
            mFinanceHistory = finance_history;
        }

        /**
         * One element of finance_history. Its five getters all turn null into "", so money and
         * time come back as text that may be empty.
         */
        public static class FinanceHistoryBean {
            @SerializedName("product")
            private String mProduct;
            @SerializedName("money")
            private String mMoney;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("time")
            private String mTime;
            @SerializedName("invest_flag")
            private String mInvestFlag;

            public String getProduct() {
                return mProduct == null ? "" : mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }

            /**
             * Money is text, not a number; "" stands for both a missing value and an empty one.
             */
            public String getMoney() {
                return mMoney == null ? "" : mMoney;
            }

            public void setMoney(String money) {
                mMoney = money;
            }

            public String getJieduan() {
                return mJieduan == null ? "" : mJieduan;
            }

            public void setJieduan(String jieduan) {
                mJieduan = jieduan;
            }

            public String getTime() {
                return mTime == null ? "" : mTime;
            }

            public void setTime(String time) {
                mTime = time;
            }

            public String getInvestFlag() {
                return mInvestFlag == null ? "" : mInvestFlag;
            }

            public void setInvestFlag(String invest_flag) {
                mInvestFlag = invest_flag;
            }
        }
    }
}
