/*
 * Builds a person search result through the thirteen-argument super constructor, passing
 * matchReason and ticketId.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

/**
 * 人物搜索结果：name 为人名，company 和 position 为任职；id 为人物 id，由 setId 填入。
 */
public class PersonResultItem extends SearchResultItem {
    /**
     * Not set by the constructor, so it stays null until setId is called.
     */
    private String id;
    private String userCode;

    public PersonResultItem(String icon, String name, String company, String position, String desc, String highLightString, String matchReason, String ticketId) {
        super(Constants.SearchType.SEARCH_PERSON, icon, "", name, "", company, position, "", desc, highLightString, "", matchReason, ticketId);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
