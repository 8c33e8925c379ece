/*
 * Builds the body of a tag-filtered listing request: page and num for paging, tag, ticket, region
 * and lunci as filters, and an int sort. Gson sends each under its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetProByTagRequestBean extends BaseRequestBean {

    /**
     * page : 1
     * num : 20
     * tag : 电子商务
     * region :
     * lunci :
     */

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("tag")
    private String mTag;
    /**
     * ticket does not appear in the sample comment above but is serialized all the same, and it
     * stays null until setTicket runs.
     */
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("lunci")
    private String mLunci;
    /**
     * sort is an int, so leaving it unset sends 0 rather than dropping the key. Unlike the other
     * fields it has no m prefix, which changes only the Java name, not the JSON key.
     */
    @SerializedName("sort")
    private int sort;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String lunci) {
        mLunci = lunci;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
