/*
 * Holds one Gson-mapped response: an integer count and a two-level list. Each outer item
 * (ListBeanX) carries agency_name, icon, detail and its own inner list of ListBean items with ten
 * fund strings. Both JSON levels use the key "list", and the two class names keep their element
 * types apart. No getter in this file supplies a fallback, so any key missing from the response
 * reaches callers as null, except count, which stays 0 as an int. Gson writes the fields directly,
 * and the setters only replace the stored values.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 机构-详情-投资基金 响应bean
 */
public class AgencyInvestFundResponseBean implements Serializable {

    /**
     * count : 1
     * list : [{"agency_name":"","icon":"","detail":"","list":[]}]
     */

    @SerializedName("count")
    private int mCount;
    /**
     * The elements are built as ListBeanX, the outer level of the two nested "list" arrays.
     */
    @SerializedName("list")
    private List<ListBeanX> mList;

    /**
     * Because count is a primitive int, a response without a count key leaves it at 0 rather than
     * null.
     */
    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    /**
     * Returns the field as stored, so the result is null when the response has no list key;
     * callers must check before iterating.
     */
    public List<ListBeanX> getList() {
        return mList;
    }

    public void setList(List<ListBeanX> list) {
        this.mList = list;
    }

    /**
     * One outer item. Its three string getters and getList return exactly what Gson stored, which
     * may be null.
     */
    public static class ListBeanX implements Serializable {
        /**
         * agency_name :
         * icon :
         * detail :
         * list : []
         */

        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Holds the inner "list" array. Its elements use the nested ListBean type, not ListBeanX,
         * even though the JSON key matches the outer one.
         */
        @SerializedName("list")
        private List<ListBean> mList;

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            this.mAgencyName = agencyName;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        /**
         * Returns null when this item's inner list is absent from the response.
         */
        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            this.mList = list;
        }

        /**
         * One inner item with ten string fields. None of their getters replaces null, so a missing
         * key surfaces as null in the caller.
         */
        public static class ListBean implements Serializable {
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("fund_short")
            private String mFundShort;
            @SerializedName("tz_zhuti")
            private String mTzZhuti;
            @SerializedName("jg_name")
            private String mJgName;
            @SerializedName("tz_name")
            private String mTzName;
            @SerializedName("qy_start_date")
            private String mQyStartDate;
            @SerializedName("target_scale")
            private String mTargetScale;
            @SerializedName("jg_detail")
            private String mJgDetail;
            @SerializedName("tz_detail")
            private String mTzDetail;
            @SerializedName("tn_detail")
            private String mTnDetail;

            /**
             * The getters follow a different order from the field declarations. Each one reads
             * only its own field, so the order has no effect on behaviour.
             */
            public String getTzZhuti() {
                return mTzZhuti;
            }

            public void setTzZhuti(String tzZhuti) {
                this.mTzZhuti = tzZhuti;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String icon) {
                this.mIcon = icon;
            }

            public String getJgName() {
                return mJgName;
            }

            public void setJgName(String jgName) {
                this.mJgName = jgName;
            }

            public String getTzName() {
                return mTzName;
            }

            public void setTzName(String tzName) {
                this.mTzName = tzName;
            }

            public String getQyStartDate() {
                return mQyStartDate;
            }

            public void setQyStartDate(String qyStartDate) {
                this.mQyStartDate = qyStartDate;
            }

            public String getFundShort() {
                return mFundShort;
            }

            public void setFundShort(String fundShort) {
                this.mFundShort = fundShort;
            }

            /**
             * target_scale is kept as raw text with no numeric parsing; null passes through.
             */
            public String getTargetScale() {
                return mTargetScale;
            }

            public void setTargetScale(String targetScale) {
                this.mTargetScale = targetScale;
            }

            public String getJgDetail() {
                return mJgDetail;
            }

            public void setJgDetail(String jgDetail) {
                this.mJgDetail = jgDetail;
            }

            public String getTzDetail() {
                return mTzDetail;
            }

            public void setTzDetail(String tzDetail) {
                this.mTzDetail = tzDetail;
            }

            public String getTnDetail() {
                return mTnDetail;
            }

            public void setTnDetail(String tnDetail) {
                this.mTnDetail = tnDetail;
            }
        }
    }
}
