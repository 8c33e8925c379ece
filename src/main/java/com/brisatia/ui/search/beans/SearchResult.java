/*
 * Holds a row's type, icon and name from the constructor, all read-only, while detail is assigned
 * later through setDetail and has no getter in this class.
 */
package com.brisatia.ui.search.beans;

/**
 * 搜索列表的一行：type 决定行的样式（"title"、"company"、"jigou"、"person"、"author"），
 * 另有图标、名称和详情链接。
 */
public class SearchResult {

    private String type;
    private String icon;
    private String name;
    private String detail;

    public SearchResult(String type, String icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
