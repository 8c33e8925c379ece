/*
 * Holds a page of collections with an int total and a list of ListBean entries. Each entry carries
 * a tag uuid, tag, tag id and product_num as Strings from Gson. Besides the JSON fields, each
 * entry keeps a checked flag, so the same objects carry selection state alongside the server data.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 相册-合集列表数据
 */
public class MyAlbumResponseBean implements Serializable {
    /**
     * As an int, count stays 0 when the key is absent, so an empty result and a missing total look
     * the same.
     */
    @SerializedName("count")
    private int mCount;//共计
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
        @SerializedName("tag_uuid")
        private String mTagUuid;//合集Uuid
        @SerializedName("tag")
        private String mTag;//合集名称
        @SerializedName("tag_id")
        private String mTagId;//合集Id
        @SerializedName("product_num")
        private String mProductNum;//条目数
        private boolean isChecked;//合集是否选中

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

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

        public String getTagUuid() {
            return mTagUuid;
        }

        public void setTagUuid(String tagUuid) {
            mTagUuid = tagUuid;
        }

        public String getProductNum() {
            return mProductNum;
        }

        public void setProductNum(String productNum) {
            mProductNum = productNum;
        }
    }
}
