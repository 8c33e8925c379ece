/*
 * Maps a JSON response carrying two create-time bounds and a list of items onto Java objects
 * through Gson's @SerializedName keys. Each item holds content, a creation time, a title, links
 * and a ticket. Every getter here shields callers from null: string getters return "" in place of
 * a missing value, and getList hands back an empty list. Code reading a partly filled response
 * therefore needs no null checks.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewVoiceActivityResponseBean implements Serializable {

    @SerializedName("max_create_time")
    private String maxCreateTime;
    @SerializedName("min_create_time")
    private String minCreateTime;
    @SerializedName("list")
    private List<ListBean> list;

    public String getMaxCreateTime() {
        return null == maxCreateTime ? "" : maxCreateTime;
    }

    public void setMaxCreateTime(String maxCreateTime) {
        this.maxCreateTime = maxCreateTime;
    }

    public String getMinCreateTime() {
        return null == minCreateTime ? "" : minCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        this.minCreateTime = minCreateTime;
    }

    /**
     * Creates and stores the empty list on the first call, so later calls return that same
     * instance and any items a caller adds to it stay in the bean; after setList(null), the next
     * call makes a fresh list.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One list entry; like the outer bean, each getter maps a null field to "", so an entry whose
     * JSON lacks link_img yields "" from getLinkImg.
     */
    public static class ListBean {

        @SerializedName("content")
        private String content;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("link_url")
        private String linkUrl;
        @SerializedName("news_title")
        private String newsTitle;
        @SerializedName("ticket")
        private String ticket;
        @SerializedName("link_img")
        private String linkImg;

        public String getContent() {
            return null == content ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return null == createTime ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLinkUrl() {
            return null == linkUrl ? "" : linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getNewsTitle() {
            return null == newsTitle ? "" : newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getTicket() {
            return null == ticket ? "" : ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getLinkImg() {
            return null == linkImg ? "" : linkImg;
        }

        public void setLinkImg(String linkImg) {
            this.linkImg = linkImg;
        }
    }
}
