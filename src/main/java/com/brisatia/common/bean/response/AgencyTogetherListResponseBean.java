/*
 * Holds a JSON response with a top-level int count and a list of items. Each item has name,
 * agency_uuid, icon, qmp_rank, agency_grade and detail. Gson populates the private fields from the
 * keys given in @SerializedName. The accessors return or replace the stored values unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTogetherListResponseBean implements Serializable {

    /**
     * An int, so an absent count yields 0, while a quoted number still parses.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("name")
        private String mName;
        /**
         * This per-entry String count is separate from the top-level int count: the same JSON key
         * name at two levels maps to two different fields. For example,
         * {"count":3,"list":[{"count":"12"}]} gives getCount() 3 on the outer bean and "12" on the
         * entry.
         */
        @SerializedName("count")
        private String mCount;
        @SerializedName("agency_uuid")
        private String mAgencyUuid;
        @SerializedName("icon")
        private String mIcon;
        /**
         * qmp_rank and agency_grade stay text, so ranking by them compares strings unless they are
         * parsed first.
         */
        @SerializedName("qmp_rank")
        private String mQmpRank;
        @SerializedName("agency_grade")
        private String mAgencyGrade;
        @SerializedName("detail")
        private String mDetail;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getAgencyUuid() {
            return mAgencyUuid;
        }

        public void setAgencyUuid(String agencyUuid) {
            mAgencyUuid = agencyUuid;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getQmpRank() {
            return mQmpRank;
        }

        public void setQmpRank(String qmpRank) {
            mQmpRank = qmpRank;
        }

        public String getAgencyGrade() {
            return mAgencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            mAgencyGrade = agencyGrade;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
