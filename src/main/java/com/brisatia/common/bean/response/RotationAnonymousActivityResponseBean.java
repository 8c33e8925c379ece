/*
 * Uses the same JSON shape as RotationActivityResponseBean. Gson maps count and list, and each
 * ListBean holds one entry's content and create_time as text.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取时间轴轮播活动
 */
public class RotationAnonymousActivityResponseBean implements Serializable {

    @SerializedName("count")
    private int mCount;
    /**
     * Stays null when the response has no list key, and is an empty list when the key holds an
     * empty array, so callers cannot assume it has entries.
     */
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
        @SerializedName("content")
        private String mContent;
        /**
         * Kept as the raw string from the JSON; this bean does no date parsing.
         */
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
