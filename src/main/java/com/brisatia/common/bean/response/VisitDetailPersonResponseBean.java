/*
 * Gson-mapped, Serializable response listing people under list, each a ListBean of profile
 * strings, with a count string beside it. The count is stored as delivered, and nothing here
 * checks it against the list's size: with count "3" and two entries, both values are kept
 * unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VisitDetailPersonResponseBean implements Serializable {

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

    /**
     * Serializable like its outer class, so the whole response can be Java-serialized with its
     * entries. Every field is a String, so Gson also accepts JSON numbers for them and stores
     * their text, and a missing key leaves the field null.
     */
    public static class ListBean implements Serializable {
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("role")
        private String mRole;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("company")
        private String mCompany;
        /**
         * Mapped from the zhiwu key; its getter and setter keep the same name.
         */
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("phone")
        private String mPhone;

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String mNickname) {
            this.mNickname = mNickname;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String mCompany) {
            this.mCompany = mCompany;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String mZhiwu) {
            this.mZhiwu = mZhiwu;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String mCreateTime) {
            this.mCreateTime = mCreateTime;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String mUsercode) {
            this.mUsercode = mUsercode;
        }

        public String getRole() {
            return mRole;
        }

        public void setRole(String mRole) {
            this.mRole = mRole;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        /**
         * The phone setter and getter pass the value through unchanged, with no formatting or
         * checks.
         */
        public void setPhone(String mPhone) {
            this.mPhone = mPhone;
        }

        public String getPhone() {
            return mPhone;
        }
    }
}
