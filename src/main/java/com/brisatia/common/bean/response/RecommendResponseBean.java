/*
 * Lists recommended projects or agencies for the user to pick and track. Gson fills name, icon and
 * ticket. Selection is tracked per item on the client.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐追踪的项目或机构
 */
public class RecommendResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        /**
         * Selection state kept by the client. It is not tied to an annotated key and starts false
         * for each parsed item.
         */
        private boolean isSelected;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;

        public String getProduct() {
            return mProduct;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getTicket() {
            return mTicket;
        }
    }
}
