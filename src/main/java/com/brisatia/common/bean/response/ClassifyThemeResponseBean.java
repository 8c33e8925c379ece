/*
 * Wraps a list of entries parsed by Gson, each carrying icon, ticket, name, image URL and is_focus
 * strings. The getters and setters pass values through unchanged, so a missing key surfaces as
 * null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;


public class ClassifyThemeResponseBean implements Serializable {


    /**
     * Null when the list key is absent, and the setter stores the reference it is given, not a
     * copy.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Being static with an implicit no-arg constructor lets Gson create each entry directly.
     */
    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("name")
        private String mName;
        @SerializedName("img_url")
        private String mImgUrl;
        /**
         * is_focus is kept as a raw String, so callers decide how to read its value, and a missing
         * key gives null.
         */
        @SerializedName("is_focus")
        private String mIsFocus;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getImgUrl() {
            return mImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            mImgUrl = imgUrl;
        }

        public String getIsFocus() {
            return mIsFocus;
        }

        public void setIsFocus(String isFocus) {
            mIsFocus = isFocus;
        }
    }
}
