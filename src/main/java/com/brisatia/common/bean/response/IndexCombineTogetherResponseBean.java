/*
 * Maps a JSON response with a "count" value and a "list" array into Java objects via Gson, each
 * element becoming a ListBean of name, identifier, count, icon, type and detail. Every field is a
 * String, so Gson accepts either quoted or numeric JSON values and converts nothing beyond text.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndexCombineTogetherResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {

        @SerializedName("name")
        private String mName;
        @SerializedName("agency_uuid")
        private String mAgencyUuid;
        /**
         * This "count" belongs to one element and is separate from the outer mCount. The two live
         * in different classes, so the same JSON key maps to each without clashing.
         */
        @SerializedName("count")
        private String mCount;
        @SerializedName("pro_str")
        private String mProStr;
        @SerializedName("icon")
        private String mIcon;
        /**
         * type is kept as the raw string from the response; nothing in this class interprets or
         * validates it.
         */
        @SerializedName("type")
        private String mType;
        @SerializedName("detail")
        private String mDetail;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getAgencyUuid() {
            return mAgencyUuid;
        }

        public void setAgencyUuid(String mAgencyUuid) {
            this.mAgencyUuid = mAgencyUuid;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String mCount) {
            this.mCount = mCount;
        }

        public String getProStr() {
            return mProStr;
        }

        public void setProStr(String mProStr) {
            this.mProStr = mProStr;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getType() {
            return mType;
        }

        public void setType(String mType) {
            this.mType = mType;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
