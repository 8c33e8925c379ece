/*
 * Holds list query values: an int page and strings for lunci, num, tag, tag_type, region and sort,
 * each written by Gson under its key. Only page is a primitive, and every other field stays null
 * until its setter runs.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductListRequestBean extends BaseRequestBean {
    /**
     * page reads 0 when unset and is still written, so callers who want a different page must call
     * setPage.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("lunci")
    private String mLunci;
    @SerializedName("num")
    private String mNum;
    /**
     * tag and tag_type are separate fields with no link enforced here; setting one neither sets
     * nor clears the other.
     */
    @SerializedName("tag")
    private String mTag;
    @SerializedName("tag_type")
    private String mTagType;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("sort")
    private String mSort;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String lunci) {
        mLunci = lunci;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getTagType() {
        return mTagType;
    }

    public void setTagType(String tagType) {
        mTagType = tagType;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        mSort = sort;
    }
}
