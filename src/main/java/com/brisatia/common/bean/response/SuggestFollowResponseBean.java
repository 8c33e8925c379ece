/*
 * Holds a parsed list response with a count string and a list of entries, each entry a flat set of
 * string fields that Gson fills from the JSON key in its annotation. No getter here defaults or
 * converts anything, so every field that the JSON omits reads back as null. Each setter stores
 * exactly what it is given.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐关注数据
 */

public class SuggestFollowResponseBean implements Serializable {

    /**
     * Held as text; parsing it is the caller's job, including the null left when the key is
     * absent.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null if the key is missing, and an empty list if the JSON array is empty.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * Static nested and Serializable, so an entry can be built without an outer instance and
     * serialized along with the outer bean.
     */
    public static class ListBean implements Serializable {

        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("detail_link")
        private String mDetailLink;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        /**
         * The id is held as a String, so comparisons must use equals rather than ==.
         */
        @SerializedName("id")
        private String mId;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("ticket")
        private String mTicket;
        /**
         * Read from ticket_id, a key separate from ticket above; the two are filled independently.
         */
        @SerializedName("ticket_id")
        private String mTicketId;
        @SerializedName("project_type")
        private String mProjectType;
        /**
         * Unlike its neighbours this field has no m prefix, but the annotation, not the Java name,
         * decides which key is read from JSON.
         */
        @SerializedName("work_flow")
        private String workFlow;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            this.mId = id;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.mMiaoshu = miaoshu;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            this.mYewu = yewu;
        }

        public String getDetailLink() {
            return mDetailLink;
        }

        public void setDetailLink(String detailLink) {
            this.mDetailLink = detailLink;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            this.mTicket = ticket;
        }

        public String getTicketId() {
            return mTicketId;
        }

        public void setTicketId(String ticketId) {
            this.mTicketId = ticketId;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            this.mCompany = company;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            this.mZhiwu = zhiwu;
        }

        public String getProjectType() {
            return mProjectType;
        }

        public void setProjectType(String projectType) {
            this.mProjectType = projectType;
        }

        /**
         * Returns the raw value, which is null when work_flow was absent.
         */
        public String getWorkFlow() {
            return workFlow;
        }

        public void setWorkFlow(String workFlow) {
            this.workFlow = workFlow;
        }
    }
}
