/*
 * Holds three nested enums used as type tags: kinds of search result rows, the membership level a
 * data tool requires, and where a business card came from.
 */
package com.brisatia.common.utils;

/**
 * 列表条目、工具和名片的类型
 */
public class Constants {

    /**
     * 搜索结果条目类型
     */
    public enum SearchType {
        SEARCH_ALL,
        SEARCH_HEADER,
        SEARCH_TITLE,
        SEARCH_TIP,
        SEARCH_EMPTY,
        SEARCH_PROJECT,
        SEARCH_AGENCY,
        SEARCH_PERSON,
        SEARCH_NEWS,
        SEARCH_COMPANY,
        SEARCH_REPORT,
        SEARCH_FIELD
    }

    /**
     * 查数据工具需要的会员类型
     */
    public enum CheckToolType {
        CHECK_TOOL_TYPE_NONE,
        CHECK_TOOL_TYPE_VIP,
        CHECK_TOOL_TYPE_S_VIP,
        CHECK_TOOL_TYPE_C_VIP
    }

    /**
     * 名片来源：上传、通讯录、交换
     */
    public enum CardItemType {
        CARD_ITEM_TYPE_UPLOAD,
        CARD_ITEM_TYPE_CONTACT,
        CARD_ITEM_TYPE_EXCHANGE
    }
}
