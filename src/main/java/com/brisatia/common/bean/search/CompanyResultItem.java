/*
 * Builds a company search result. It fills the shared SearchResultItem slots by position, passes
 * empty strings for the slots it does not use, and keeps capital and founding time itself.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

/**
 * 工商（企业）搜索结果：title 为企业名，name 为法人，另有注册资本和成立时间。
 */
public class CompanyResultItem extends SearchResultItem {
    private String capital;
    private String time;

    /**
     * Passes twelve arguments to the super constructor. Reordering them would move values into the
     * wrong slots.
     */
    public CompanyResultItem(String icon, String title, String name, String highLightString, String detail, String capital, String time) {
        super(Constants.SearchType.SEARCH_COMPANY, icon, title, name, "", "", "", "", "", highLightString, detail, "");
        this.capital = capital;
        this.time = time;
    }

    public String getCapital() {
        return capital;
    }

    public String getTime() {
        return time;
    }
}
