/*
 * Maps a JSON response with an int count, a case "list", an "industry_list", a "year_list" and a
 * "rotation_list" into Java objects via Gson. Each case element is a ListBean that carries its own
 * "finance_history" array of FinanceHistoryBean entries, so the parsed data forms a two-level tree
 * under the list. Every nested class here implements Serializable, so the whole tree can go
 * through Java serialization as long as each List it holds is a serializable implementation. Gson
 * fills the fields by reflection, and the setters serve only hand-built instances.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvestCaseResponseBean implements Serializable {

    /**
     * count is an int here, not a String as in the other response beans, so a non-numeric value
     * fails the parse and a missing key reads as 0.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;
    @SerializedName("industry_list")
    private List<IndustryListBean> mIndustryList;
    /**
     * year_list has no element type, so Gson builds its elements with its default object mapping:
     * JSON strings become String, numbers Double, objects Map and arrays List. Callers must cast
     * each element to match.
     */
    @SerializedName("year_list")
    private List<?> mYearList;
    /**
     * rotation_list and industry_list are parsed into separate fields even though their element
     * classes have the same shape.
     */
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    public List<IndustryListBean> getIndustryList() {
        return mIndustryList;
    }

    public void setIndustryList(List<IndustryListBean> industry_list) {
        this.mIndustryList = industry_list;
    }

    public List<?> getYearList() {
        return mYearList;
    }

    public void setYearList(List<?> year_list) {
        this.mYearList = year_list;
    }

    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    public void setRotationList(List<RotationListBean> rotation_list) {
        this.mRotationList = rotation_list;
    }

    public static class ListBean implements Serializable {

        @SerializedName("icon")
        private String mIcon;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * The key here is "hangye1", not the "hangye" used by the other beans, so the field stays
         * null when a response sends only "hangye".
         */
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("invest_latest_time")
        private String mInvestLatestTime;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product_grade")
        private String mProductGrade;
        /**
         * finance_history is parsed recursively into FinanceHistoryBean objects. An element
         * without the key leaves this null rather than an empty list.
         */
        @SerializedName("finance_history")
        private List<FinanceHistoryBean> mFinanceHistory;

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

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            this.mHangye1 = hangye1;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            this.mCompany = company;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            this.mLunci = lunci;
        }

        public String getInvestLatestTime() {
            return mInvestLatestTime;
        }

        public void setInvestLatestTime(String invest_latest_time) {
            this.mInvestLatestTime = invest_latest_time;
        }


        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }


        public List<FinanceHistoryBean> getFinanceHistory() {
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> financeHistory) {
            this.mFinanceHistory = financeHistory;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String product_grade) {
            this.mProductGrade = product_grade;
        }

        /**
         * Static, so Gson can build it without any enclosing ListBean. Every field, including
         * money and time, stays a raw string with no parsing or validation.
         */
        public static class FinanceHistoryBean implements Serializable {
            @SerializedName("product")
            private String mProduct;
            @SerializedName("money")
            private String mMoney;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("time")
            private String mTime;
            /**
             * invest_flag is a String here, whereas the flag fields in the sibling beans are int,
             * so it has to be compared as text.
             */
            @SerializedName("invest_flag")
            private String mInvestFlag;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                this.mProduct = product;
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

            public String getTime() {
                return mTime;
            }

            public void setTime(String time) {
                this.mTime = time;
            }

            public String getInvestFlag() {
                return mInvestFlag;
            }

            public void setInvestFlag(String invest_flag) {
                this.mInvestFlag = invest_flag;
            }
        }
    }

    /**
     * Holds one "industry_list" entry. Its count is an int, so a missing key gives 0 and
     * non-numeric text fails the parse.
     */
    public static class IndustryListBean implements Serializable {

        @SerializedName("count")
        private int mCount;
        @SerializedName("name")
        private String mName;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            this.mCount = count;
        }
    }

    /**
     * Has the same keys and field types as IndustryListBean but is a distinct type, so one cannot
     * be passed where the other is expected, and changing one leaves the other unchanged.
     */
    public static class RotationListBean implements Serializable {

        @SerializedName("count")
        private int mCount;
        @SerializedName("name")
        private String mName;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            this.mCount = count;
        }
    }
}
