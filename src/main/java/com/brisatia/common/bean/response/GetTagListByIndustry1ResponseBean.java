/*
 * Models a response whose "list" array Gson turns into ListBean rows, each holding tag text, a tag
 * id and a subscription flag.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTagListByIndustry1ResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("tag")
        private String mTag;
        @SerializedName("tag_id")
        private String mTagId;
        /**
         * Kept as a string exactly as received, with no fallback, so the getter returns null when
         * the key is absent; any comparison against a flag value must be done by the caller.
         */
        @SerializedName("is_subscribe")
        private String mIsSubscribe;

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String tagId) {
            mTagId = tagId;
        }

        public String getIsSubscribe() {
            return mIsSubscribe;
        }

        public void setIsSubscribe(String isSubscribe) {
            mIsSubscribe = isSubscribe;
        }
    }
}
