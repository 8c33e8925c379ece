/*
 * Builds a report search result. Only the name and highlight go into the shared slots; source,
 * time, size, file url, collect flag and id are stored here.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

/**
 * 报告搜索结果：name 为报告名，另有来源、时间、大小、文件地址、是否已收藏和报告 id。
 */
public class ReportResultItem extends SearchResultItem {
    private String source;
    private String time;
    private String size;
    private String url;
    private boolean collect;
    private String id;

    /**
     * Every field is set here, so this instance has no later setters for them.
     */
    public ReportResultItem(String name, String source, String time, String size, String url, boolean collect, String id, String highLightString) {
        super(Constants.SearchType.SEARCH_REPORT, "", "", name, "", "", "", "", "", highLightString, "", "");
        this.source = source;
        this.time = time;
        this.size = size;
        this.url = url;
        this.collect = collect;
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
