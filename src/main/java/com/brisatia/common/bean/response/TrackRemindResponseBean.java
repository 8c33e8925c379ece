/*
 * Holds a parsed response with count, track_date and type strings plus a list of entries, all
 * filled by Gson from their annotated keys and left null when absent. Each entry's product field
 * accepts either of two JSON keys, so one entry class serves responses that use either name.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 关注消息提醒实体
 */

public class TrackRemindResponseBean implements Serializable {

    /**
     * Kept as text; any numeric use needs parsing and a null check.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("track_date")
    private String mTrackDate;
    @SerializedName("type")
    private String mType;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public String getTrackDate() {
        return mTrackDate;
    }

    public void setTrackDate(String trackDate) {
        this.mTrackDate = trackDate;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * Static nested, so an entry exists without any outer instance.
     */
    public static class ListBean {

        @SerializedName("count")
        private String mCount;
        /**
         * A string, not a boolean, so callers compare it as text.
         */
        @SerializedName("is_read")
        private String mIsRead;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("icon")
        private String mIcon;
        /**
         * Gson fills this from either product or agency_name; if both appear, the one read last
         * wins, and serialized output always uses product.
         */
        @SerializedName(value = "product", alternate = {"agency_name"})
        private String mProduct;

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
