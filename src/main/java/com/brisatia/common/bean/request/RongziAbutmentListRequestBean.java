/*
 * Request body of list filters (tags, luncis, province, tag_type), the paging ints page and num,
 * and a page_name, all written by Gson under their annotation keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RongziAbutmentListRequestBean extends BaseRequestBean {

    @SerializedName("tags")
    private String mTags;

    @SerializedName("luncis")
    private String mLuncis;

    @SerializedName("province")
    private String mProvince;

    @SerializedName("tag_type")
    private String mTagType;

    /**
     * page and num are ints, always serialized and 0 when never set; string filters that are null
     * are left out by default.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    /**
     * Has a setter but no getter; its value still goes out with the rest of the JSON under
     * page_name.
     */
    @SerializedName("page_name")
    private String mPageName;

    public void setPageName(String pageName) {
        mPageName = pageName;
    }

    public String getLuncis() {
        return mLuncis;
    }

    public void setLuncis(String luncis) {
        mLuncis = luncis;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getTagType() {
        return mTagType;
    }

    public void setTagType(String tagType) {
        mTagType = tagType;
    }

    public String getTags() {
        return mTags;
    }

    public void setTags(String tags) {
        mTags = tags;
    }
}
