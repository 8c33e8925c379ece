/*
 * Maps the topic categories and the client-side selection state of each.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 专题分类
 */
public class ThemeClassifyResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        /**
         * Client selection flag. It is not tied to an annotated key and starts false.
         */
        private boolean isSelected;
        @SerializedName("name")
        private String mName;
        /**
         * An int, so a missing "type" key leaves 0, which cannot be told apart from a real type 0.
         */
        @SerializedName("type")
        private int mType;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getName() {
            return mName;
        }

        public int getType() {
            return mType;
        }
    }
}
