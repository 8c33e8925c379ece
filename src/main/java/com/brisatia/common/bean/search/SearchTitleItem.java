/*
 * Row tagged SEARCH_TITLE whose other strings are all empty rather than null, except mticketId,
 * which stays null.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

public class SearchTitleItem extends SearchResultItem {

    public SearchTitleItem(String title) {
        super(Constants.SearchType.SEARCH_TITLE, "", title, "", "", "", "", "", "", "", "","");
    }
}
