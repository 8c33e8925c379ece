/*
 * Builds a news search result. Title, desc, highlight and detail go into the shared slots, and
 * source, date and news id are stored here.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

/**
 * 新闻搜索结果：detail 为新闻链接，另有来源、日期和新闻 id。
 */
public class NewsResultItem extends SearchResultItem {
    private String source;
    private String date;
    private String newsId;

    /**
     * Empty strings fill the unused positional slots of the twelve-argument super call.
     */
    public NewsResultItem(String title, String highLightString, String detail, String desc, String source, String date, String newsId) {
        super(Constants.SearchType.SEARCH_NEWS, "", title, "", "", "", "", "", desc, highLightString, detail, "");
        this.source = source;
        this.date = date;
        this.newsId = newsId;
    }

    public String getSource() {
        return source;
    }

    public String getDate() {
        return date;
    }

    public String getNewsId() {
        return newsId;
    }
}
