/*
 * Represents one ranked tag entry: six string fields read by Gson from keys such as "tag",
 * "hot_num" and "count", each returned exactly as stored.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetTupuTagRankByField1ResponseBean implements Serializable {
    @SerializedName("tag")
    private String tag;
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("hot_num")
    private String hotNum;
    @SerializedName("hot_index")
    private String hotIndex;
    @SerializedName("hot_change")
    private String hotChange;
    @SerializedName("count")
    private String count;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getHotNum() {
        return hotNum;
    }

    public void setHotNum(String hotNum) {
        this.hotNum = hotNum;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getHotIndex() {
        return hotIndex;
    }

    public void setHotIndex(String hotIndex) {
        this.hotIndex = hotIndex;
    }

    public String getHotChange() {
        return hotChange;
    }

    public void setHotChange(String hotChange) {
        this.hotChange = hotChange;
    }

    /**
     * No fallback: null when the key is absent.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
