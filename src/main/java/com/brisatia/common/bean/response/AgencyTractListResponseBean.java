/*
 * Gson-mapped model of a tracking-list response. It holds a top-level is_track string and a list
 * of ListBeanX groups. Each group holds a track_date string and its own list of ListBean entries.
 * Data flows one way, from the JSON into this two-level tree, and callers read it back through the
 * getters. No setter checks or copies its argument, so a list passed in is stored as given.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTractListResponseBean implements Serializable {

    /**
     * Kept as a String, not a boolean, so the raw JSON value passes through unchanged. It is null
     * when the key is absent.
     */
    @SerializedName("is_track")
    private String mIsTrack;
    @SerializedName("list")
    private List<ListBeanX> mList;

    public List<ListBeanX> getList() {
        return mList;
    }

    public void setList(List<ListBeanX> mList) {
        this.mList = mList;
    }

    public String getIsTrack() {
        return mIsTrack;
    }

    public void setIsTrack(String mIsTrack) {
        this.mIsTrack = mIsTrack;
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
        /**
         * The inner list reuses the key name list, but within each group it holds ListBean entries
         * rather than ListBeanX ones.
         */
        @SerializedName("list")
        private List<ListBean> mList;

        public String getTrackDate() {
            return mTrackDate;
        }

        public void setTrackDate(String mTrackDate) {
            this.mTrackDate = mTrackDate;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> mList) {
            this.mList = mList;
        }

        public static class ListBean {

            @SerializedName("agency_name")
            private String mAgencyName;
            @SerializedName("icon")
            private String mIcon;
            /**
             * count arrives and is returned as a String, so callers that need a number must parse
             * it themselves.
             */
            @SerializedName("count")
            private String mCount;
            @SerializedName("is_read")
            private String mIsRead;
            @SerializedName("detail")
            private String mDetail;

            public String getAgencyName() {
                return mAgencyName;
            }

            public void setAgencyName(String mAgencyName) {
                this.mAgencyName = mAgencyName;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String mIcon) {
                this.mIcon = mIcon;
            }

            public String getCount() {
                return mCount;
            }

            public void setCount(String mCount) {
                this.mCount = mCount;
            }

            public String getIsRead() {
                return mIsRead;
            }

            public void setIsRead(String mIsRead) {
                this.mIsRead = mIsRead;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String mDetail) {
                this.mDetail = mDetail;
            }
        }
    }
}
