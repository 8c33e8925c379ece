/*
 * Parses a JSON object whose "list" key holds an array of items, each with an icon, name, ticket,
 * create time, content and ticket id stored as Strings. Gson fills the private fields directly
 * through their @SerializedName keys, so the getters and setters serve application code and play
 * no part in parsing. When the response has no "list" key, getList returns null, so callers check
 * it before iterating.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FollowThemeListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("content")
        private String mContent;
        @SerializedName("ticket_id")
        private String mTicketId;

        /**
         * Gson assigns fields by reflection and does not call this constructor, so it serves code
         * that builds an item by hand. In that case every field except the name stays null until
         * it is set.
         */
        public ListBean(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String mTicket) {
            this.mTicket = mTicket;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String mContent) {
            this.mContent = mContent;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String mCreateTime) {
            this.mCreateTime = mCreateTime;
        }

        public String getTicketId() {
            return mTicketId;
        }

        public void setTicketId(String mTicketId) {
            this.mTicketId = mTicketId;
        }
    }
}
