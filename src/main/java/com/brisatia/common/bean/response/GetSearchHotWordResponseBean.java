/*
 * Describes one search keyword record: its text, counts, flags and timestamps, all as strings
 * mapped from the JSON keys in the annotations. Getters and setters pass values through unchanged
 * with no defaults, so absent keys read back as null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Function: 热词搜索
 */
public class GetSearchHotWordResponseBean implements Serializable {

    /**
     * search_num stays a string; sorting records on it compares text, so "10" comes before "9"
     * unless the caller parses it first.
     */
    @SerializedName("search_num")
    private String mSearchNum;
    @SerializedName("keyword")
    private String mKeyword;
    /**
     * is_hot and display_flag are strings, not booleans, so callers compare them against whatever
     * values the server uses.
     */
    @SerializedName("is_hot")
    private String mIsHot;
    @SerializedName("date_time")
    private String mDateTime;
    @SerializedName("id")
    private String mId;
    @SerializedName("display_flag")
    private String mDisplayFlag;
    /**
     * sort is likewise text; the class does not order anything by it.
     */
    @SerializedName("sort")
    private String mSort;
    @SerializedName("create_time")
    private String mCreateTime;
    /**
     * create_time, update_time and date_time are separate raw strings; none is parsed or compared
     * here.
     */
    @SerializedName("update_time")
    private String mUpdateTime;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String dateTime) {
        this.mDateTime = dateTime;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    public String getSearchNum() {
        return mSearchNum;
    }

    public void setSearchNum(String searchNum) {
        this.mSearchNum = searchNum;
    }

    public String getIsHot() {
        return mIsHot;
    }

    public void setIsHot(String isHot) {
        this.mIsHot = isHot;
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        this.mSort = sort;
    }

    public String getDisplayFlag() {
        return mDisplayFlag;
    }

    public void setDisplayFlag(String displayFlag) {
        this.mDisplayFlag = displayFlag;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.mUpdateTime = updateTime;
    }

}
