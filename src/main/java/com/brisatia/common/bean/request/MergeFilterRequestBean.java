/*
 * Holds the paging and filter values page, num, country and tag as strings that Gson writes under
 * those keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MergeFilterRequestBean extends BaseRequestBean {
    /**
     * The field and accessors say Curpage, but the JSON key is page, so the key, not the accessor
     * name, is what appears in the output.
     */
    @SerializedName("page")
    private String mCurpage;
    @SerializedName("num")
    private String mNum;
    @SerializedName("country")
    private String country; //地区
    @SerializedName("tag")
    private String tag; //标签id

    /**
     * Unlike the media source beans, these getters return null as-is when nothing was set.
     */
    public String getCurpage() {
        return mCurpage;
    }

    public void setCurpage(String curpage) {
        mCurpage = curpage;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
