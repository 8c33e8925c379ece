/*
 * Holds one response of investment organizations as Gson deserializes it: an integer total plus a
 * list of ListBean entries, each with an agency uuid, count, detail, icon, name and pro_str. Every
 * accessor is a plain field read or write with no defaulting. When a JSON key is absent, the list
 * and all entry strings stay null and the outer count stays 0.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 相关资源-子项-投资机构
 */
public class InvestOrgResponseBean implements Serializable {
    /**
     * The outer count is an int, while ListBean's count is a String. Both come from a key named
     * "count", so numeric code must parse the entry value but can use the outer one directly.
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

    /**
     * The six entry fields are Strings returned exactly as stored. A caller showing name, icon or
     * pro_str must handle null for any key the response left out.
     */
    public static class ListBean {
        @SerializedName("agency_uuid")
        private String mAgencyUuid;//机构uuid
        @SerializedName("count")
        private String mCount;//投资次数
        @SerializedName("detail")
        private String mDetail;//详情
        @SerializedName("icon")
        private String mIcon;//图片
        @SerializedName("name")
        private String mName;//名称
        @SerializedName("pro_str")
        private String mProStr;//投资轮次

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getAgencyUuid() {
            return mAgencyUuid;
        }

        public void setAgencyUuid(String agencyUuid) {
            mAgencyUuid = agencyUuid;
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

        public void setProStr(String proStr) {
            mProStr = proStr;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
