/*
 * Paged request payload filtered by a product_grade string and a tag string; page and num are ints
 * starting at 0, and both filters start as null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowProductGradeRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    /**
     * Set independently of tag; neither setter checks or clears the other.
     */
    @SerializedName("product_grade")
    private String mProductGrade;

    @SerializedName("tag")
    private String mTag;

    public int getPage() {
        return mPage;
    }

    public void setPage(int pPage) {
        this.mPage = pPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int pNum) {
        this.mNum = pNum;
    }

    public String getProductGrade() {
        return mProductGrade;
    }

    public void setProductGrade(String pProductGrade) {
        this.mProductGrade = pProductGrade;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String pTag) {
        this.mTag = pTag;
    }
}
