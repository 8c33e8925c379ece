/*
 * Row tagged SEARCH_ALL that holds only a title; every other inherited field stays null.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

/**
 * 展示全部结果
 */
public class SearchAllItem extends SearchResultItem {
    public SearchAllItem(String title) {
        super(Constants.SearchType.SEARCH_ALL, title);
    }
}
