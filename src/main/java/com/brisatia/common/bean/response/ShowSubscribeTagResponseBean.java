/*
 * Gson-mapped response holding a "count" string and a "list" of tag entries whose getItemType lets
 * a multi-type list adapter choose a layout. Getters return fields as stored, so missing keys come
 * back null.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowSubscribeTagResponseBean implements Serializable {

    /**
     * count : 734
     * list : [{"tag_id":"demo2","tag":"汽车"}]
     */

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements MultiItemEntity {
        /**
         * tag_id : demo2
         * tag : 汽车
         * level : B
         */

        @SerializedName("tag_id")
        private String mTagId;
        @SerializedName("tag")
        private String mTag;
        @SerializedName("level")
        private String mLevel;
        private boolean isSubscribe = true;

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String tagId) {
            mTagId = tagId;
        }

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public boolean isSubscribe() {
            return isSubscribe;
        }

        public void setSubscribe(boolean subscribe) {
            isSubscribe = subscribe;
        }

        /**
         * Returns 0 when the tag text is null or empty and 1 otherwise. For example, tag "x" gives
         * 1, while a missing "tag" key gives 0. An adapter working with MultiItemEntity picks its
         * layout from these two values.
         */
        @Override
        public int getItemType() {
            if (TextUtils.isEmpty(mTag)) {
                return 0;
            } else {
                return 1;
            }
        }

        public String getLevel() {
            return mLevel;
        }

        public void setLevel(String level) {
            mLevel = level;
        }
    }
}
