/*
 * Holds a count string and a list of ListBean entries, all parsed by Gson, and each entry is made
 * of eleven string fields. count is kept apart from the list, so nothing here ties its value to
 * the list's size. Every accessor passes the stored value through, leaving null for any key the
 * JSON lacks.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyInvestorResponseBean implements Serializable {


    /**
     * count is a String, so "12", for example, must be parsed before it is compared with
     * getList().size(), and the two may differ.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when list is missing from the JSON, and the setter keeps the reference it is given.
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

    /**
     * Being static with an implicit no-arg constructor lets Gson build entries directly.
     */
    public static class ListBean {

        @SerializedName("ename")
        private String mEname;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("icon")
        private String mIcon;
        /**
         * uuid and person_id are separate keys in separate fields, and nothing here links or
         * checks one against the other.
         */
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("jieshao")
        private String mJieshao;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("person_name")
        private String mPersonName;
        @SerializedName("person_detail")
        private String mPersonDetail;
        /**
         * The JSON key is all lower case (usercode), while the field and accessors use UserCode.
         * Gson goes by the annotation, so the field can be renamed safely as long as the
         * annotation stays the same.
         */
        @SerializedName("usercode")
        private String mUserCode;
        @SerializedName("person_id")
        private String mPersonId;

        public String getEname() {
            return mEname;
        }

        public void setEname(String ename) {
            mEname = ename;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String jieshao) {
            mJieshao = jieshao;
        }

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            mLingyu = lingyu;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getPersonName() {
            return mPersonName;
        }

        public void setPersonName(String personName) {
            mPersonName = personName;
        }

        public String getPersonDetail() {
            return mPersonDetail;
        }

        public void setPersonDetail(String personDetail) {
            mPersonDetail = personDetail;
        }

        public String getUserCode() {
            return mUserCode;
        }

        public void setUserCode(String userCode) {
            mUserCode = userCode;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }
    }
}
