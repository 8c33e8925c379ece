/*
 * Row tagged SEARCH_TIP that holds only a title; all other inherited fields stay null.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

/**
 * 搜索条目
 */
public class SearchTipItem extends SearchResultItem {

    public SearchTipItem(String title) {
        super(Constants.SearchType.SEARCH_TIP, title);
    }
}
