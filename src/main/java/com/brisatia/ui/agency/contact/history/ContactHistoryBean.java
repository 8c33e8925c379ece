/*
 * Gson target for a contact history response: the "list" array becomes Items that each carry
 * create_time and msg text.
 */
package com.brisatia.ui.agency.contact.history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 约谈历史
 */
public class ContactHistoryBean implements Serializable {
    /**
     * Stays null when the response has no "list" key, since Gson leaves absent fields unset.
     */
    @SerializedName("list")
    private List<Item> mList;

    public List<Item> getList() {
        return mList;
    }

    public static class Item {
        @SerializedName("create_time")
        private String create_time;
        @SerializedName("msg")
        private String mMsg;

        public String getCreate_time() {
            return create_time;
        }

        public String getMsg() {
            return mMsg;
        }
    }
}
