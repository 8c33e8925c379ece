/*
 * Request parameters for a paged list plus ticket, tag_similar and sort values, each field bound
 * to its JSON key by Gson.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompetingInfoRequestBean extends BaseRequestBean {

    /**
     * page and num lack the m prefix used by the other fields, which changes nothing on the wire
     * because the annotation sets the key.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("num")
    private int num;

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("tag_similar")
    private String mTagSimilar;

    /**
     * An int, so calling no setter still sends "sort":0.
     */
    @SerializedName("sort")
    private int mSort;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getTagSimilar() {
        return mTagSimilar;
    }

    public void setTagSimilar(String tagSimilar) {
        mTagSimilar = tagSimilar;
    }

    public int getSort() {
        return mSort;
    }

    public void setSort(int sort) {
        mSort = sort;
    }
}
