/*
 * Holds one titled group of detail rows. The raw List lets each group carry its own row type, so
 * whoever reads it casts the elements to the type that group holds.
 */
package com.brisatia.ui.track_detail;

import java.util.List;

/**
 * 追踪详情的一组：标题和这一组的条目（各组的条目类型不同）。工商信息一组另带项目的 ticket 和名称。
 */
public class TrackDetailBean {

    private String mTitle;
    private List mList;
    private String mTicket;
    private String mName;

    public TrackDetailBean(String title, List list) {
        mTitle = title;
        mList = list;
    }

    public String getTitle() {
        return mTitle;
    }

    public List getList() {
        return mList;
    }

    public String getTicket() {
        return mTicket;
    }

    /**
     * Ticket and name are set after construction and stay null for any group that never sets them.
     */
    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setName(String name) {
        mName = name;
    }
}
