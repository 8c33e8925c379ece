/*
 * Gson-mapped, Serializable response of a count string and a list of ListBean entries, each filled
 * from the bp_id, bp_name, bp_size, bp_link and create_time strings. ListBean also carries a local
 * selection flag that the JSON does not need to supply.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkBpListResponseBean implements Serializable {
    /**
     * Stored as the JSON string; nothing here ties it to the list's length.
     */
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
        @SerializedName("bp_id")
        private String mBpId;
        @SerializedName("bp_name")
        private String mBpName;
        @SerializedName("bp_size")
        private String mBpSize;
        @SerializedName("bp_link")
        private String mBpLink;
        @SerializedName("create_time")
        private String mCreateTime;
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Sets only this entry's flag and touches no other entry in the list.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getBpName() {
            return mBpName;
        }

        public void setBpName(String mBpName) {
            this.mBpName = mBpName;
        }

        public String getBpLink() {
            return mBpLink;
        }

        public void setBpLink(String mBpLink) {
            this.mBpLink = mBpLink;
        }

        public String getBpSize() {
            return mBpSize;
        }

        public void setBpSize(String mBpSize) {
            this.mBpSize = mBpSize;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String mCreateTime) {
            this.mCreateTime = mCreateTime;
        }

        public String getBpId() {
            return mBpId;
        }

        public void setBpId(String mBpId) {
            this.mBpId = mBpId;
        }
    }
}
