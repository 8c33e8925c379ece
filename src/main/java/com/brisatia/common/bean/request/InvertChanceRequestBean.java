/*
 * Carries the filters for a paged listing: tag_type and tags, province, luncis, page, num and
 * page_name. All are Strings that Gson writes under their annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 获取『投资机会』界面内容的请求bean
 */
public class InvertChanceRequestBean extends BaseRequestBean {
    @SerializedName("tag_type")
    private String mTagType;

    @SerializedName("tags")
    private String mTags; // 标签

    /**
     * page and num are Strings here, so setPage("1") yields "page":"1" in the JSON rather than a
     * number.
     */
    @SerializedName("page")
    private String mPage; // 第几页

    @SerializedName("num")
    private String mNum; // 每页条数

    @SerializedName("province")
    private String mProvince; // 省份

    @SerializedName("luncis")
    private String mLuncis; // 融资轮次

    /**
     * Has a setter but no getter, so it is filled only through setPageName and reaches the JSON
     * through Gson's field access.
     */
    @SerializedName("page_name")
    private String mPageName; // 页面名称

    public String getLuncis() {
        return mLuncis;
    }

    public void setLuncis(String luncis) {
        mLuncis = luncis;
    }

    public void setPageName(String pageName) {
        mPageName = pageName;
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

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }
}
