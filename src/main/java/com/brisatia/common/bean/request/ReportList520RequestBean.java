/*
 * Request body of filter and paging fields: hangye, category_flag, content_category, choice_flag,
 * keywords, page and num. Gson takes each key from the field's annotation, and the field hangye
 * keeps the same name in code and in the JSON.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReportList520RequestBean extends BaseRequestBean {

    @SerializedName("hangye")
    private String hangye;
    @SerializedName("category_flag")
    private String mCategoryFlag;
    @SerializedName("content_category")
    private String mContentCategory;
    /**
     * choice_flag, page and num are ints and never null, so Gson always writes them, as 0 when
     * unset, while the four string fields are left out by default while null.
     */
    @SerializedName("choice_flag")
    private int mChoiceFlag;
    @SerializedName("keywords")
    private String mKeywords;
    /**
     * With setPage(2) and setNum(20), the JSON holds "page":2,"num":20 as numbers, not strings.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    public String getCategoryFlag() {
        return mCategoryFlag;
    }

    public void setCategoryFlag(String mCategoryFlag) {
        this.mCategoryFlag = mCategoryFlag;
    }

    public String getContentCategory() {
        return mContentCategory;
    }

    public void setContentCategory(String mContentCategory) {
        this.mContentCategory = mContentCategory;
    }

    public int getChoiceFlag() {
        return mChoiceFlag;
    }

    public void setChoiceFlag(int mChoiceFlag) {
        this.mChoiceFlag = mChoiceFlag;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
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
