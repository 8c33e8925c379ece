/*
 * Holds a page of followed agencies as parsed by Gson: a count string and a list of entries with
 * name, icon, miaoshu, is_focus and detail values, all kept as strings. Getters return fields
 * unchanged, so an absent key or list reads back as null and callers must check before iterating.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowFollowAgencyResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean implements Serializable {

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        /**
         * The follow state arrives as a string under is_focus. There is no boolean conversion
         * here, so whatever text the server sends is what the caller compares against.
         */
        @SerializedName("is_focus")
        private String mIsFocus;
        @SerializedName("detail")
        private String mDetail;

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

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String mMiaoshu) {
            this.mMiaoshu = mMiaoshu;
        }

        public String getIsFocus() {
            return mIsFocus;
        }

        public void setIsFocus(String mIsFocus) {
            this.mIsFocus = mIsFocus;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
