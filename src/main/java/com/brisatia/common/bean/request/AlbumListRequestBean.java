/*
 * Holds the page, num, type and keywords parameters of an album list request. Gson writes each one
 * under the key in its SerializedName annotation, alongside the common fields inherited from
 * BaseRequestBean.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//专辑列表
public class AlbumListRequestBean extends BaseRequestBean{

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    /**
     * Page and num are kept as strings, so callers pass numbers already formatted as text, for
     * example "1" and "20".
     */
    @SerializedName("page")
    private String mPage;

    @SerializedName("num")
    private String mNum;

    @SerializedName("type")
    private String mType;

    @SerializedName("keywords")
    private String mKeywords;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

}
