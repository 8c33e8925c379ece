/*
 * Holds one Gson-mapped response: a count string and a list of entries. Each entry carries
 * agency_name, lp, icon and detail plus a nested lp_list of items with their own lp and detail
 * strings. Gson fills every field from the key in its @SerializedName annotation. All getters
 * return the stored value unchanged, so any absent key, including either list, reaches callers as
 * null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 机构-详情-机构LP信息 响应bean
 */
public class AgencyLpInfoResponseBean implements Serializable {

    /**
     * count :
     * list : [{"agency_name":"","lp":"","icon":"","detail":"","lp_list":[{"lp":"","detail":""}]}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * Elements are ListBean entries. The field stays null when the response has no list key.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the count as raw text, or null when absent; there is no empty-string or numeric
     * fallback.
     */
    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * One entry. The lp key appears both here and in each LpListBean item; they are separate
     * fields in separate classes, and Gson fills each from its own JSON level.
     */
    public static class ListBean implements Serializable {
        /**
         * agency_name :
         * lp :
         * icon :
         * detail :
         * lp_list : [{"lp":"","detail":""}]
         */

        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("lp")
        private String mLp;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("lp_list")
        private List<LpListBean> mLpList;

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            this.mAgencyName = agencyName;
        }

        public String getLp() {
            return mLp;
        }

        public void setLp(String lp) {
            this.mLp = lp;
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
            this.mDetail = detail;
        }

        /**
         * Returns null when lp_list is missing, so callers must check before iterating.
         */
        public List<LpListBean> getLpList() {
            return mLpList;
        }

        public void setLpList(List<LpListBean> lpList) {
            this.mLpList = lpList;
        }

        /**
         * One element of lp_list, with two string fields that are returned as stored.
         */
        public static class LpListBean implements Serializable {
            /**
             * lp :
             * detail :
             */

            @SerializedName("lp")
            private String mLp;
            @SerializedName("detail")
            private String mDetail;

            public String getLp() {
                return mLp;
            }

            public void setLp(String lp) {
                this.mLp = lp;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                this.mDetail = detail;
            }
        }
    }
}
