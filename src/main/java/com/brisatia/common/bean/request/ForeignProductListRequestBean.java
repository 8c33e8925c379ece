/*
 * Holds paging and filter values for a product list request, written by Gson under "page", "num",
 * "tag", "lunci" and "province".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ForeignProductListRequestBean extends BaseRequestBean{

    /**
     * Page and num are primitive ints, so they default to 0 and are always written: a fresh bean
     * sends page 0 and num 0, while null string filters are left out under Gson's defaults.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("tag")
    private String mTag;

    @SerializedName("lunci")
    private String mLunci;

    @SerializedName("province")
    private String mProvince;

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String mLunci) {
        this.mLunci = mLunci;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }
}
