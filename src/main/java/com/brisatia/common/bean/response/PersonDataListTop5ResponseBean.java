/*
 * Holds a parsed JSON reply made of a count and an array of person records, filled by Gson through
 * the @SerializedName keys. Unlike a plain bean, its getters never return null. getList creates
 * and stores an empty list on demand, and each string getter in ListBean turns an absent value
 * into an empty string. Callers can therefore read any value without a null check.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonDataListTop5ResponseBean implements Serializable {

    /**
     * Reads 0 when absent and is not derived from or checked against the size of the list.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("list")
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The new ArrayList is stored in the field, so the fallback only happens once. For a bean
     * parsed from {"count":0}, the first call creates an empty list, and a caller that adds an
     * entry to it will see that entry on the next call, because the same instance is returned.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Accepts null; the next getList call then stores and returns a fresh empty list instead of
     * null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One person entry. This class puts no limit on how many entries the list holds.
     */
    public static class ListBean implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;
        @SerializedName("agency")
        private String agency;
        @SerializedName("zhiwu")
        private String zhiwu;
        @SerializedName("lingyu")
        private String lingyu;
        @SerializedName("jieduan")
        private String jieduan;
        @SerializedName("money_type")
        private String moneyType;
        @SerializedName("office_location")
        private String officeLocation;
        @SerializedName("detail")
        private String detail;
        @SerializedName("person_detail")
        private String personDetail;
        @SerializedName("usercode")
        private String usercode;

        /**
         * The empty-string fallback happens only when the value is read, and the field itself
         * stays null. Gson's default settings leave null fields out when writing, so
         * re-serializing this bean writes no id key rather than an empty one.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAgency() {
            return agency == null ? "" : agency;
        }

        public void setAgency(String agency) {
            this.agency = agency;
        }

        public String getZhiwu() {
            return zhiwu == null ? "" : zhiwu;
        }

        public void setZhiwu(String zhiwu) {
            this.zhiwu = zhiwu;
        }

        public String getLingyu() {
            return lingyu == null ? "" : lingyu;
        }

        public void setLingyu(String lingyu) {
            this.lingyu = lingyu;
        }

        public String getJieduan() {
            return jieduan == null ? "" : jieduan;
        }

        public void setJieduan(String jieduan) {
            this.jieduan = jieduan;
        }

        public String getMoneyType() {
            return moneyType == null ? "" : moneyType;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public String getOfficeLocation() {
            return officeLocation == null ? "" : officeLocation;
        }

        public void setOfficeLocation(String officeLocation) {
            this.officeLocation = officeLocation;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getPersonDetail() {
            return personDetail == null ? "" : personDetail;
        }

        public void setPersonDetail(String personDetail) {
            this.personDetail = personDetail;
        }

        public String getUsercode() {
            return usercode == null ? "" : usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }
    }
}
