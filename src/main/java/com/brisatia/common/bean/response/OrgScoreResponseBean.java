/*
 * Holds a JSON reply that Gson parses by reflection. The reply has a top-level count, two
 * name/count tallies under industry_list and rotation_list, a string array under year_list, and an
 * array of records under list, each with its own nested finance_history array. Gson writes each
 * field straight from the key in its @SerializedName annotation and does not call the setters, so
 * the setters only matter to callers that build or edit a response by hand. Every type in the tree
 * implements Serializable, so a parsed response can pass whole through Java serialization as long
 * as its lists hold serializable elements. None of the getters supplies a default, so any list may
 * be null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrgScoreResponseBean implements Serializable {

    /**
     * An int, so it reads 0 both when the reply leaves the key out and when it sends 0 explicitly.
     * It is a separate number from the size of mList, and nothing here keeps the two in step.
     */
    @SerializedName("count")
    private int mCount;
    /**
     * Stays null when the reply has no industry_list key and is empty when the reply sends [], so
     * callers must null-check before iterating.
     */
    @SerializedName("industry_list")
    private List<IndustryListBean> mIndustryList;
    /**
     * Elements stay as the raw strings from the reply; no parsing, deduplication or ordering is
     * applied here.
     */
    @SerializedName("year_list")
    private List<String> mYearList;
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;
    /**
     * Gson expects a JSON array under this key and throws during parsing if it finds an object.
     * This differs from PersonDetailResponseBean, where the same key holds a single object.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    /**
     * Returns the stored reference itself, so a caller that adds or removes entries is changing
     * this bean and anything later serialized from it.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public List<IndustryListBean> getIndustryList() {
        return mIndustryList;
    }

    public void setIndustryList(List<IndustryListBean> mIndustryList) {
        this.mIndustryList = mIndustryList;
    }

    public List<String> getYearList() {
        return mYearList;
    }

    public void setYearList(List<String> mYearList) {
        this.mYearList = mYearList;
    }

    /**
     * Null when the reply has no rotation_list key, the same as the other list getters in this
     * class.
     */
    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    public void setRotationList(List<RotationListBean> mRotationList) {
        this.mRotationList = mRotationList;
    }

    /**
     * Has the same two keys as IndustryListBean but is a distinct type, so a list of one cannot be
     * passed to the other's setter even though the JSON shapes match.
     */
    public static class RotationListBean implements Serializable {
        /**
         * name :
         * count : 0
         */

        @SerializedName("name")
        private String mName;
        /**
         * Defaults to 0 when the entry has no count key, so an entry without a count cannot be
         * told apart from a zero count.
         */
        @SerializedName("count")
        private int mCount;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int mCount) {
            this.mCount = mCount;
        }
    }

    public static class IndustryListBean implements Serializable {
        /**
         * name :
         * count : 0
         */

        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private int mCount;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int mCount) {
            this.mCount = mCount;
        }
    }

    /**
     * One element of the list array. Every scalar, including money and the time-named fields, is
     * kept as the raw string from the reply, so any numeric or date handling happens outside this
     * class.
     */
    public static class ListBean implements Serializable {
        /**
         * product :
         * company :
         * icon :
         * hangye1 :
         * yewu :
         * province :
         * lunci :
         * ziben_code :
         * ziben_jieduan :
         * time :
         * money :
         * invest_lunci :
         * invest_latest_time :
         * lunci_time :
         * time_year :
         * current_type :
         * detail :
         * finance_history : [{"product":"","money":"","jieduan":"","time":"","invest_flag":""}]
         */

        @SerializedName("product")
        private String mProduct;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("ziben_code")
        private String mZibenCode;
        @SerializedName("ziben_jieduan")
        private String mZibenJieduan;
        @SerializedName("time")
        private String mTime;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("invest_lunci")
        private String mInvestLunci;
        @SerializedName("invest_latest_time")
        private String mInvestLatestTime;
        @SerializedName("lunci_time")
        private String mLunciTime;
        @SerializedName("time_year")
        private String mTimeYear;
        @SerializedName("current_type")
        private String mCurrentType;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Null when the key is absent and an empty list when the reply sends []; each element
         * becomes a FinanceHistoryBean.
         */
        @SerializedName("finance_history")
        private List<FinanceHistoryBean> mFinanceHistory;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String mCompany) {
            this.mCompany = mCompany;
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

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String mProvince) {
            this.mProvince = mProvince;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String mLunci) {
            this.mLunci = mLunci;
        }

        public String getZibenCode() {
            return mZibenCode;
        }

        public void setZibenCode(String mZibenCode) {
            this.mZibenCode = mZibenCode;
        }

        public String getZibenJieduan() {
            return mZibenJieduan;
        }

        public void setZibenJieduan(String mZibenJieduan) {
            this.mZibenJieduan = mZibenJieduan;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String mTime) {
            this.mTime = mTime;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String mMoney) {
            this.mMoney = mMoney;
        }

        public String getInvestLunci() {
            return mInvestLunci;
        }

        public void setInvestLunci(String mInvestLunci) {
            this.mInvestLunci = mInvestLunci;
        }

        public String getInvestLatestTime() {
            return mInvestLatestTime;
        }

        public void setInvestLatestTime(String mInvestLatestTime) {
            this.mInvestLatestTime = mInvestLatestTime;
        }

        public String getLunciTime() {
            return mLunciTime;
        }

        public void setLunciTime(String mLunciTime) {
            this.mLunciTime = mLunciTime;
        }

        public String getTimeYear() {
            return mTimeYear;
        }

        public void setTimeYear(String mTimeYear) {
            this.mTimeYear = mTimeYear;
        }

        public String getCurrentType() {
            return mCurrentType;
        }

        public void setCurrentType(String mCurrentType) {
            this.mCurrentType = mCurrentType;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public List<FinanceHistoryBean> getFinanceHistory() {
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> mFinanceHistory) {
            this.mFinanceHistory = mFinanceHistory;
        }

        /**
         * Shares the product, money and time keys with the enclosing ListBean but is a separate
         * nested object. Values here are never copied to or from the outer record.
         */
        public static class FinanceHistoryBean implements Serializable {
            /**
             * product :
             * money :
             * jieduan :
             * time :
             * invest_flag :
             */

            @SerializedName("product")
            private String mProduct;
            @SerializedName("money")
            private String mMoney;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("time")
            private String mTime;
            /**
             * Kept as a string, so whatever text the reply sends under invest_flag is stored
             * unchanged, with no conversion to a boolean.
             */
            @SerializedName("invest_flag")
            private String mInvestFlag;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String mProduct) {
                this.mProduct = mProduct;
            }

            public String getMoney() {
                return mMoney;
            }

            public void setMoney(String mMoney) {
                this.mMoney = mMoney;
            }

            public String getJieduan() {
                return mJieduan;
            }

            public void setJieduan(String mJieduan) {
                this.mJieduan = mJieduan;
            }

            public String getTime() {
                return mTime;
            }

            public void setTime(String mTime) {
                this.mTime = mTime;
            }

            public String getInvestFlag() {
                return mInvestFlag;
            }

            public void setInvestFlag(String mInvestFlag) {
                this.mInvestFlag = mInvestFlag;
            }
        }
    }
}
