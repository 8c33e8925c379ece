/*
 * Builds a title row by passing type "title" with null icon and name to SearchResult, and keeps
 * the left and right texts as its own fields.
 */
package com.brisatia.ui.search.beans;

/**
 * 搜索列表的标题行（type 为 "title"）：左边的统计文字和右边的反馈文字，右边为 null 时不显示。
 */
public class SearchOther extends SearchResult {

    private String leftString;
    private String rightString;

    public SearchOther(String leftString, String rightString) {
        super("title", null, null);
        this.leftString = leftString;
        this.rightString = rightString;
    }

    public String getLeftString() {
        return leftString;
    }

    public String getRightString() {
        return rightString;
    }
}
