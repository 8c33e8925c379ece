/*
 * Gson-mapped response carrying a "list" of person records, each a flat set of string fields read
 * from the keys named in its @SerializedName annotations. No getter here substitutes defaults: a
 * missing key leaves its field null and the getter returns that null. getList also returns null
 * when "list" is absent. Callers must null-check before display or iteration.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowTzrPersonsResponseBean implements Serializable {


    /**
     * list : [{"icon":"icon地址","agency":"机构名称","zhiwu":"职务","lingyu":"领域","jieduan":"阶段","money_type":"资金类型","office_location":"机构所在地","phone":"phone","detail":"机构简介","person_detail":"个人简介"}]
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the field as stored; null when the response has no "list" key.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One person record; "id", "name" and "usercode" are read in addition to the keys listed in
     * the sample.
     */
    public static class ListBean implements Serializable {
        /**
         * icon : icon地址
         * agency : 机构名称
         * zhiwu : 职务
         * lingyu : 领域
         * jieduan : 阶段
         * money_type : 资金类型
         * office_location : 机构所在地
         * phone : phone
         * detail : 机构简介
         * person_detail : 个人简介
         */

        @SerializedName("id")
        private String mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("agency")
        private String mAgency;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money_type")
        private String mMoneyType;
        @SerializedName("office_location")
        private String mOfficeLocation;
        /**
         * "phone" is kept as a String, so leading zeros or separators in the response are
         * preserved exactly as sent.
         */
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("person_detail")
        private String mPersonDetail;
        @SerializedName("usercode")
        private String mUsercode;

        /**
         * Each getter returns its raw field, so any value may be null.
         */
        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getAgency() {
            return mAgency;
        }

        public void setAgency(String agency) {
            mAgency = agency;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            mLingyu = lingyu;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getMoneyType() {
            return mMoneyType;
        }

        public void setMoneyType(String moneyType) {
            mMoneyType = moneyType;
        }

        public String getOfficeLocation() {
            return mOfficeLocation;
        }

        public void setOfficeLocation(String officeLocation) {
            mOfficeLocation = officeLocation;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getPersonDetail() {
            return mPersonDetail;
        }

        public void setPersonDetail(String personDetail) {
            mPersonDetail = personDetail;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            mPhone = phone;
        }

        /**
         * Pairs with getUsercode above; accessor order does not affect the Gson mapping, which
         * goes through the fields.
         */
        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }
    }
}
