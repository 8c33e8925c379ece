/*
 * Maps a response whose "list" array holds groups, plus a top-level "is_track" string. Each group
 * is a ListBeanX carrying a "track_date" and its own inner "list" of ListBean entries with
 * product, icon, count, is_read and detail as text. ListBeanX also keeps an isExpands flag next to
 * the parsed data.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductTractListResponseBean implements Serializable {

    /**
     * The outer object and each ListBeanX both use the JSON key "list", but Gson binds each to its
     * declared element type.
     */
    @SerializedName("list")
    private List<ListBeanX> mList;
    /**
     * A String, not a boolean, so callers compare text, and a missing key leaves null.
     */
    @SerializedName("is_track")
    private String mIsTrack;

    public List<ListBeanX> getList() {
        return mList;
    }

    public void setList(List<ListBeanX> list) {
        this.mList = list;
    }

    public String getIsTrack() {
        return mIsTrack;
    }

    public void setIsTrack(String isTrack) {
        this.mIsTrack = isTrack;
    }

    public static class ListBeanX {

        private boolean isExpands;

        public boolean isExpands() {
            return isExpands;
        }

        public void setExpands(boolean expands) {
            isExpands = expands;
        }

        @SerializedName("track_date")
        private String mTrackDate;
        @SerializedName("list")
        private List<ListBean> mList;

        public String getTrackDate() {
            return mTrackDate;
        }

        public void setTrackDate(String trackDate) {
            this.mTrackDate = trackDate;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            this.mList = list;
        }

        public static class ListBean {

            @SerializedName("product")
            private String mProduct;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("count")
            private String mCount;
            /**
             * is_read and count are text, so any flag or number test must parse or compare the
             * string, and a missing key gives null.
             */
            @SerializedName("is_read")
            private String mIsRead;
            @SerializedName("detail")
            private String mDetail;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                this.mProduct = product;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String icon) {
                this.mIcon = icon;
            }

            public String getCount() {
                return mCount;
            }

            public void setCount(String count) {
                this.mCount = count;
            }

            public String getIsRead() {
                return mIsRead;
            }

            public void setIsRead(String isRead) {
                this.mIsRead = isRead;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                this.mDetail = detail;
            }
        }
    }
}
