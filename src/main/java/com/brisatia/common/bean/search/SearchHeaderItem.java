/*
 * Header row tagged SEARCH_HEADER with a title and a feedback flag.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

public class SearchHeaderItem extends SearchResultItem {
    private boolean hasFeedBack;//是否有反馈

    public SearchHeaderItem(String title, boolean feedBack) {
        super(Constants.SearchType.SEARCH_HEADER, title);
        hasFeedBack = feedBack;
    }

    /**
     * Defaults the flag to true, so a false flag needs the two-argument constructor or the setter.
     */
    public SearchHeaderItem(String title) {
        super(Constants.SearchType.SEARCH_HEADER, title);
        this.hasFeedBack = true;
    }

    public boolean isHasFeedBack() {
        return hasFeedBack;
    }

    public void setHasFeedBack(boolean hasFeedBack) {
        this.hasFeedBack = hasFeedBack;
    }
}
