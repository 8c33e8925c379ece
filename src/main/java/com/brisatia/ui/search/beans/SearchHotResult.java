/*
 * Holds one hot search keyword entry as Gson parses it. Each field is mapped from a snake_case
 * JSON key through @SerializedName, so the Java names can differ from the names in the data. Every
 * value, including counts, flags and times, is kept as a String. The class is Serializable, so an
 * instance can be put in a Bundle or Intent extra.
 */
package com.brisatia.ui.search.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchHotResult implements Serializable {

    /**
     * Parsing follows the annotation value, not the field name. Renaming a key here changes what
     * is read, while renaming the Java field does not.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("date_time")
    private String mDateTime;
    @SerializedName("keyword")
    private String mKeyword;
    /**
     * Kept as text, so callers must parse it before doing any arithmetic or numeric comparison.
     */
    @SerializedName("search_num")
    private String mSearchNum;
    @SerializedName("is_hot")
    private String mIsHot;
    @SerializedName("sort")
    private String mSort;
    @SerializedName("display_flag")
    private String mDisplayFlag;
    @SerializedName("create_time")
    private String mCreateTime;
    @SerializedName("update_time")
    private String mUpdateTime;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String mDateTime) {
        this.mDateTime = mDateTime;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    public String getSearchNum() {
        return mSearchNum;
    }

    public void setSearchNum(String mSearchNum) {
        this.mSearchNum = mSearchNum;
    }

    public String getIsHot() {
        return mIsHot;
    }

    public void setIsHot(String mIsHot) {
        this.mIsHot = mIsHot;
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String mSort) {
        this.mSort = mSort;
    }

    public String getDisplayFlag() {
        return mDisplayFlag;
    }

    public void setDisplayFlag(String mDisplayFlag) {
        this.mDisplayFlag = mDisplayFlag;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(String mUpdateTime) {
        this.mUpdateTime = mUpdateTime;
    }
}
