/*
 * Holds a decoded rotating-activity response. Gson fills the count and list fields from the JSON
 * keys named in the annotations, and turns each list entry into a ListBean with its content and
 * creation time.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取轮播活动
 */
public class RotationActivityResponseBean implements Serializable {

    /**
     * Copied from the JSON count key and never computed from mList, so nothing here keeps it equal
     * to the list's size. It stays 0 when the key is absent.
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
     * Static and Serializable, so an outer bean holding a list of these can be serialized as a
     * whole.
     */
    public static class ListBean implements Serializable {
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }
    }
}
