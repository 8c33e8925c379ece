/*
 * Decodes an organization registered-address search for the source page into a count and a list of
 * entries. Each entry is a flat set of Gson-mapped fields describing one organization: icon, name,
 * type, detail, address, a year count and an event count. The class has no logic beyond getters
 * and setters, so the values reach callers exactly as the JSON gave them, and keys that are
 * missing leave their fields at Java defaults.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 来源页 搜索机构注册地址
 * <p>
 * 正常字段
 * <p>
 * 机构人员地址
 */
public class SearchJigouAddrResponseBean implements Serializable {
    /**
     * Not tied to mList; it stays 0 if the key is missing, even when the list has entries.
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

    public static class ListBean implements Serializable {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        /**
         * Kept as the raw jg_type string. This bean maps it to no type or label.
         */
        @SerializedName("jg_type")
        private String mJgType;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("address")
        private String mAddress;
        /**
         * Read as a String, while event_count below is an int. So a missing year_count gives null,
         * but a missing event_count gives 0, and callers cannot tell a missing event_count from a
         * real zero.
         */
        @SerializedName("year_count")
        private String mYearCount;
        @SerializedName("event_count")
        private int mEventCount;

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getJgType() {
            return mJgType;
        }

        public void setJgType(String jgType) {
            mJgType = jgType;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String address) {
            mAddress = address;
        }

        public String getYearCount() {
            return mYearCount;
        }

        public void setYearCount(String yearCount) {
            mYearCount = yearCount;
        }

        public int getEventCount() {
            return mEventCount;
        }

        public void setEventCount(int eventCount) {
            mEventCount = eventCount;
        }
    }
}
