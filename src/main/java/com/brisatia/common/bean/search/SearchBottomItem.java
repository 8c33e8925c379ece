/*
 * Row whose isBottom is set to true for whatever search type is passed in, plus its own open flag.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

public class SearchBottomItem extends SearchResultItem {
    private boolean isOpen;

    public SearchBottomItem(Constants.SearchType type, boolean isOpen) {
        super(type, true);
        this.isOpen = isOpen;
    }

    /**
     * Leaves isOpen false; the title constructor below does the same but also sets the title.
     */
    public SearchBottomItem(Constants.SearchType type) {
        super(type, true);
    }
    public SearchBottomItem(Constants.SearchType type, String title) {
        super(type, true, title);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
