/*
 * Holds a count and a list of ListBean tag entries parsed by Gson, where each entry pairs a tag
 * string with its tag_id string.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetProductAlbumResponseBean implements Serializable {
    /**
     * Unlike the string count fields of the other beans, this one is an int: Gson converts the
     * JSON number, and a missing key leaves it at 0.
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
        @SerializedName("tag")
        private String mTag;
        @SerializedName("tag_id")
        private String mTagId;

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
    }
}
