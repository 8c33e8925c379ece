/*
 * Row tagged SEARCH_EMPTY that carries only its type; every other field is null.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

public class SearchEmptyItem extends SearchResultItem {
    public SearchEmptyItem() {
        super(Constants.SearchType.SEARCH_EMPTY);
    }
}
