/*
 * Holds one page of tag search results parsed from a JSON reply: a count string plus one ListBean
 * per tag. Gson's @SerializedName binds each field to its JSON key. Renaming a Java field
 * therefore leaves parsing unchanged, but editing an annotation value breaks the mapping. All
 * values are kept as strings, including the numeric-looking ones. The getters return them
 * unchanged, and a value reads as null when its key was absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchSubscribeTagResponseBean implements Serializable {
    /**
     * The total is carried as text and never parsed here, so a caller that needs a number must
     * convert it and handle null or non-numeric input.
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

    /**
     * One tag entry. hot_num, hot_index and hot_change stay strings, so any sign or decimal in
     * hot_change arrives exactly as sent.
     */
    public static class ListBean implements Serializable {
        @SerializedName("tag")
        private String mTag;
        @SerializedName("tag_id")
        private String mTagId;
        @SerializedName("count")
        private String mCount;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("hot_index")
        private String mHotIndex;
        @SerializedName("hot_change")
        private String mHotChange;
        /**
         * The flag is kept as the raw string, and no boolean conversion happens here.
         */
        @SerializedName("is_subscribe")
        private String mIsSubscribe;
        @SerializedName("level")
        private String mLevel;

        public String getTag() {
            return mTag;
        }

        public void setTag(String mTag) {
            this.mTag = mTag;
        }

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String mTagId) {
            this.mTagId = mTagId;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String mCount) {
            this.mCount = mCount;
        }

        public String getHotNum() {
            return mHotNum;
        }

        public void setHotNum(String mHotNum) {
            this.mHotNum = mHotNum;
        }

        public String getHotIndex() {
            return mHotIndex;
        }

        public void setHotIndex(String mHotIndex) {
            this.mHotIndex = mHotIndex;
        }

        public String getHotChange() {
            return mHotChange;
        }

        public void setHotChange(String mHotChange) {
            this.mHotChange = mHotChange;
        }

        public String getIsSubscribe() {
            return mIsSubscribe;
        }

        public void setIsSubscribe(String mIsSubscribe) {
            this.mIsSubscribe = mIsSubscribe;
        }

        public String getLevel() {
            return mLevel;
        }

        public void setLevel(String mLevel) {
            this.mLevel = mLevel;
        }
    }
}
