/*
 * Base row type for search result lists. Each row carries a Constants.SearchType tag plus optional
 * display strings, and subclasses pick a constructor to fix the tag and fill the fields they use.
 * Fields a constructor does not receive stay null, while those a subclass passes as "" are empty,
 * so a field may be null or empty depending on how the row was built. No constructor or setter
 * validates its input.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

public class SearchResultItem {
    /**
     * The tag each subclass sets through super; it is the only field that every constructor
     * assigns.
     */
    private Constants.SearchType type;

    private String icon;
    private String title;
    private String name;
    private String company;
    private String position;
    private String label;
    private String wordOnce;
    private String desc;
    private String highLightString;//用于搜索关键字高亮操作
    /**
     * Set only by the two constructors that take it and by setBottom; every other constructor
     * leaves it false.
     */
    private boolean isBottom;
    private String detail;
    private String mMatchReason;
    private String mticketId;
    /**
     * No constructor sets this field; it is null until setReadCount is called.
     */
    private String readCount;

    /**
     * Leaves every field except type at its default: null for strings and false for isBottom.
     */
    public SearchResultItem(Constants.SearchType type) {
        this.type = type;
    }

    public SearchResultItem(Constants.SearchType type, boolean isBottom) {
        this.type = type;
        this.isBottom = isBottom;
    }

    public SearchResultItem(Constants.SearchType type, boolean isBottom,String title) {
        this.type = type;
        this.isBottom = isBottom;
        this.title = title;
    }

    public SearchResultItem(Constants.SearchType type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * The parameters are positional and run icon, title, name, label, company, position, wordOnce,
     * desc, highLightString, detail, matchReason, which differs from the field order, so callers
     * must match this list. For example, AgencyResultItem passes (icon, title, "", label, "", "",
     * "", desc, ...), which gives name, company, position and wordOnce empty strings. mticketId
     * stays null.
     */
    public SearchResultItem(Constants.SearchType type, String icon, String title, String name, String label, String company, String position, String wordOnce, String desc, String highLightString, String detail, String matchReason) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.label = label;
        this.company = company;
        this.position = position;
        this.wordOnce = wordOnce;
        this.desc = desc;
        this.detail = detail;
        this.highLightString = highLightString;
        this.mMatchReason = matchReason;
    }

    /**
     * Same positional order as the constructor above, with ticketId appended last and stored in
     * mticketId.
     */
    public SearchResultItem(Constants.SearchType type, String icon, String title, String name, String label, String company, String position, String wordOnce, String desc, String highLightString, String detail, String matchReason, String ticketId) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.label = label;
        this.company = company;
        this.position = position;
        this.wordOnce = wordOnce;
        this.desc = desc;
        this.detail = detail;
        this.highLightString = highLightString;
        this.mMatchReason = matchReason;
        this.mticketId = ticketId;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public String getHighLightString() {
        return highLightString;
    }

    public void setHighLightString(String highLightString) {
        this.highLightString = highLightString;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Constants.SearchType getType() {
        return type;
    }

    public void setType(Constants.SearchType type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWordOnce() {
        return wordOnce;
    }

    public void setWordOnce(String wordOnce) {
        this.wordOnce = wordOnce;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMatchReason() {
        return mMatchReason;
    }

    public void setMatchReason(String mMatchReason) {
        this.mMatchReason = mMatchReason;
    }

    /**
     * Returns mticketId, which is null when the row came from a constructor without ticketId.
     */
    public String getMticketId() {
        return mticketId;
    }

    public void setMticketId(String mticketId) {
        this.mticketId = mticketId;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }
}
