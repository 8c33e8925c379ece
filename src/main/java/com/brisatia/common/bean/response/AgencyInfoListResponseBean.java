/*
 * Holds one Gson-mapped response: a count string and a list of entries, where each entry has ten
 * string fields plus a product list whose items carry product, uuid, time, jieduan and money. Gson
 * fills the fields from the JSON keys named in the @SerializedName annotations and leaves any
 * absent key null. Every getter here hides that null: strings come back as "", and the two list
 * getters create, store and return an empty ArrayList. As a result, code that walks list → entry →
 * product list never meets a null at any level, even when the response omits whole sections.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 机构-详情-投资梳理 响应bean
 */
public class AgencyInfoListResponseBean implements Serializable {

    /**
     * count :
     * list : [{"name":"","icon":"","tzcount2":"","lingyu":"","num":"","detail":"","agency_grade":"","event_count":"","year_count":"","month_count":"","product_list":[{"product":"","uuid":"","time":"","jieduan":"","money":""}]}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * May still be null after parsing when the key is absent, but getList never returns null.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * The count stays as text. Absent or null gives "", so a caller that converts it to a number
     * must allow the empty string.
     */
    public String getCount() {
        return mCount == null ? "" : mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    /**
     * Creates and keeps an ArrayList on the first call if the field is null, so items added to the
     * returned list stay in this bean and later calls return the same object.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * Accepts null; the next getList call replaces it with a new empty list.
     */
    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * One element of the list. Each string getter turns null into "", and getProductList turns
     * null into an empty list that it keeps.
     */
    public static class ListBean {
        /**
         * name :
         * icon :
         * tzcount2 :
         * lingyu :
         * num :
         * detail :
         * agency_grade :
         * event_count :
         * year_count :
         * month_count :
         * product_list : [{"product":"","uuid":"","time":"","jieduan":"","money":""}]
         */

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("tzcount2")
        private String mTzcount2;
        /**
         * This field is declared in a different order from the keys in the comment above. Gson
         * matches by the annotated name, not by position, so the order has no effect.
         */
        @SerializedName("num")
        private String mNum;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("agency_grade")
        private String mAgencyGrade;
        /**
         * event_count, year_count and month_count are held as strings exactly as sent, with no
         * conversion to numbers.
         */
        @SerializedName("event_count")
        private String mEventCount;
        @SerializedName("year_count")
        private String mYearCount;
        @SerializedName("month_count")
        private String mMonthCount;
        @SerializedName("product_list")
        private List<ProductListBean> mProductList;

        public String getName() {
            return mName == null ? "" : mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getTzcount2() {
            return mTzcount2 == null ? "" : mTzcount2;
        }

        public void setTzcount2(String tzcount2) {
            this.mTzcount2 = tzcount2;
        }

        public String getNum() {
            return mNum == null ? "" : mNum;
        }

        public void setNum(String num) {
            this.mNum = num;
        }

        public String getLingyu() {
            return mLingyu == null ? "" : mLingyu;
        }

        public void setLingyu(String lingyu) {
            this.mLingyu = lingyu;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        public String getAgencyGrade() {
            return mAgencyGrade == null ? "" : mAgencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            this.mAgencyGrade = agencyGrade;
        }

        /**
         * Returns "" instead of null. A response with no event_count key therefore gives "" here,
         * not "0".
         */
        public String getEventCount() {
            return mEventCount == null ? "" : mEventCount;
        }

        public void setEventCount(String eventCount) {
            this.mEventCount = eventCount;
        }

        public String getYearCount() {
            return mYearCount == null ? "" : mYearCount;
        }

        public void setYearCount(String yearCount) {
            this.mYearCount = yearCount;
        }

        public String getMonthCount() {
            return mMonthCount == null ? "" : mMonthCount;
        }

        public void setMonthCount(String monthCount) {
            this.mMonthCount = monthCount;
        }

        /**
         * The same lazy fallback as the outer list: the first call on a null field stores a new
         * ArrayList, and later calls return it unchanged.
         */
        public List<ProductListBean> getProductList() {
            if (mProductList == null) {
                mProductList = new ArrayList<>();
            }
            return mProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.mProductList = productList;
        }

        /**
         * One element of product_list. All five fields are strings, and their getters return ""
         * for null.
         */
        public static class ProductListBean {
            /**
             * product :
             * uuid :
             * time :
             * jieduan :
             * money :
             */

            @SerializedName("product")
            private String mProduct;
            @SerializedName("uuid")
            private String mUuid;
            @SerializedName("time")
            private String mTime;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("money")
            private String mMoney;

            public String getProduct() {
                return mProduct == null ? "" : mProduct;
            }

            public void setProduct(String product) {
                this.mProduct = product;
            }

            public String getUuid() {
                return mUuid == null ? "" : mUuid;
            }

            public void setUuid(String uuid) {
                this.mUuid = uuid;
            }

            public String getTime() {
                return mTime == null ? "" : mTime;
            }

            public void setTime(String time) {
                this.mTime = time;
            }

            public String getJieduan() {
                return mJieduan == null ? "" : mJieduan;
            }

            public void setJieduan(String jieduan) {
                this.mJieduan = jieduan;
            }

            /**
             * The money text is returned as sent, with no parsing or unit handling; only null is
             * changed, to "".
             */
            public String getMoney() {
                return mMoney == null ? "" : mMoney;
            }

            public void setMoney(String money) {
                this.mMoney = money;
            }
        }
    }
}
