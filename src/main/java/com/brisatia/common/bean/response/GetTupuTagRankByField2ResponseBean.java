/*
 * Carries the same six tag fields as GetTupuTagRankByField1ResponseBean plus a nested "list" of
 * that type, giving two levels: one parent tag with child tag entries beneath it.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTupuTagRankByField2ResponseBean implements Serializable {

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
    /**
     * Children are GetTupuTagRankByField1ResponseBean, which has no list field, so nesting stops
     * at one level; a "list" key inside a child in the JSON is ignored by Gson.
     */
    @SerializedName("list")
    private List<GetTupuTagRankByField1ResponseBean> list;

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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list, or null rather than an empty list when the key is absent.
     */
    public List<GetTupuTagRankByField1ResponseBean> getList() {
        return list;
    }

    public void setList(List<GetTupuTagRankByField1ResponseBean> list) {
        this.list = list;
    }
}
