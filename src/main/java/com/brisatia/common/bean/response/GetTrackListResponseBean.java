/*
 * Models a response whose "list" array Gson maps into ListBean rows; each row holds several
 * strings and one int flag.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTrackListResponseBean implements Serializable {

    /**
     * Null when the response lacks a "list" key.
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
     * String fields here have no placeholder: every getter returns the raw value, which is null
     * when the key is absent.
     */
    public static class ListBean {
        @SerializedName("project_name")
        private String mProjectName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Declared as an int, so Gson fills it from a JSON number and leaves it at 0 when the key
         * is missing; a missing key therefore reads the same as an explicit 0.
         */
        @SerializedName("is_track")
        private int mIsTrack;

        public String getProjectName() {
            return mProjectName;
        }

        public void setProjectName(String projectName) {
            mProjectName = projectName;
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

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            mMiaoshu = miaoshu;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public int getIsTrack() {
            return mIsTrack;
        }

        public void setIsTrack(int isTrack) {
            mIsTrack = isTrack;
        }
    }
}
