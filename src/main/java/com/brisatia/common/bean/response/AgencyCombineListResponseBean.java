/*
 * Holds a paged list response parsed by Gson: a top-level int count and a list of ListBean entries
 * whose fields are all Strings. Getters return the stored values unchanged, so a missing key
 * yields null for objects and 0 for the int count.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyCombineListResponseBean implements Serializable {

    /**
     * The same JSON key count is an int at this level but a String inside ListBean. A value here
     * that is not a whole number, such as "1.5", fails the parse.
     */
    @SerializedName("count")
    private int mCount;
    /**
     * name
     * agency_uuid
     * count
     * pro_str
     * icon
     * qmp_rank
     * agency_grade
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
     * Returns null when the list key is missing or is JSON null; no empty list is put in its
     * place.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static nested type, so Gson can create each entry directly.
     */
    public static class ListBean {
        /**
         * name
         * agency_uuid
         * count
         * pro_str
         * icon
         * qmp_rank
         * agency_grade
         */

        @SerializedName("name")
        private String mName;
        @SerializedName("agency_uuid")
        private String mAgencyUuid;
        /**
         * The per-entry count is kept as text; a JSON number is accepted and stored in its string
         * form.
         */
        @SerializedName("count")
        private String mCount;
        @SerializedName("pro_str")
        private String mProStr;
        @SerializedName("icon")
        private String mIcon;
        /**
         * qmp_rank and agency_grade are Strings, so any numeric comparison must parse them first.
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

        public String getAgencyUuid() {
            return mAgencyUuid;
        }

        public void setAgencyUuid(String agency_uuid) {
            mAgencyUuid = agency_uuid;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getProStr() {
            return mProStr;
        }

        public void setProStr(String pro_str) {
            mProStr = pro_str;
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

        public void setQmpRank(String qmp_rank) {
            mQmpRank = qmp_rank;
        }

        public String getAgencyGrade() {
            return mAgencyGrade;
        }

        public void setAgencyGrade(String agency_grade) {
            mAgencyGrade = agency_grade;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
