/*
 * Holds a Gson-parsed list response: a count string plus ListBean rows, each a flat record of
 * contact and project details carried as strings. Rows are read and updated only through their
 * getters and setters, and nothing here validates or converts the values. The outer bean and its
 * rows both implement Serializable, so a filled response or a single row can be written as one
 * object.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetEntrustListResponseBean implements Serializable {
    /**
     * Raw JSON text; parse before any arithmetic.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null if the response lacks "list"; an empty JSON array gives an empty list instead, so check
     * both cases.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        private String entrust_id;
        @SerializedName("contacts")
        private String mContacts;
        @SerializedName("zhiwei")
        private String mZhiwei;
        @SerializedName("telephone")
        private String mTelephone;
        @SerializedName("wechat")
        private String mWechat;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("entrust_project")
        private String mEntrustProject;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("icon")
        private String mIcon;
        /**
         * mType and mDetail are plain strings; no allowed values are checked here.
         */
        @SerializedName("type")
        private String mType;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Filled from a JSON key spelled exactly is_state; like entrust_id, its getter and setter
         * keep the underscore name.
         */
        private String is_state;

        public String getEntrust_id() {
            return entrust_id;
        }

        public void setEntrust_id(String entrust_id) {
            this.entrust_id = entrust_id;
        }

        public String getContacts() {
            return mContacts;
        }

        public void setContacts(String contacts) {
            mContacts = contacts;
        }

        public String getZhiwei() {
            return mZhiwei;
        }

        public void setZhiwei(String zhiwei) {
            mZhiwei = zhiwei;
        }

        public String getTelephone() {
            return mTelephone;
        }

        public void setTelephone(String telephone) {
            mTelephone = telephone;
        }

        public String getWechat() {
            return mWechat;
        }

        public void setWechat(String wechat) {
            mWechat = wechat;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getEntrustProject() {
            return mEntrustProject;
        }

        public void setEntrustProject(String entrustProject) {
            mEntrustProject = entrustProject;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getIs_state() {
            return is_state;
        }

        public void setIs_state(String is_state) {
            this.is_state = is_state;
        }
    }
}
