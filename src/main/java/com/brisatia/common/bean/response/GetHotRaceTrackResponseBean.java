/*
 * Holds a Gson-parsed list of ListBean rows, each with six string fields read from tag, hot_num,
 * tag_id, hot_index, hot_change and count. GetHotRacetrackListResponseBean has the same shape
 * field for field, so any change to these JSON keys has to be made in both.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetHotRaceTrackResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Numeric-looking values stay strings, so sorting by mHotNum or mHotIndex as text would put
     * "10" before "9"; parse them first.
     */
    public static class ListBean {
        @SerializedName("tag")
        private String mTag;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("tag_id")
        private String mTagId;
        @SerializedName("hot_index")
        private String mHotIndex;
        /**
         * mHotChange is not parsed here; it is null when the key is missing.
         */
        @SerializedName("hot_change")
        private String mHotChange;
        @SerializedName("count")
        private String mCount;

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public String getHotNum() {
            return mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
        }

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String tagId) {
            mTagId = tagId;
        }

        public String getHotIndex() {
            return mHotIndex;
        }

        public void setHotIndex(String hotIndex) {
            mHotIndex = hotIndex;
        }

        public String getHotChange() {
            return mHotChange;
        }

        public void setHotChange(String hotChange) {
            mHotChange = hotChange;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }
    }
}
