/*
 * Holds a parsed list response of a count and member entries, and unlike plain beans most of its
 * getters never return null: strings fall back to an empty string and the list is created on first
 * read. The one exception is getPhone, which returns its field unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 导师团队数据
 */

public class TutorMemberResponseBean implements Serializable {

    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * A missing count reads as an empty string, which still fails numeric parsing, so callers must
     * check before parsing.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Creates an empty ArrayList on first read when none was parsed and stores it, so later reads
     * return that same list and anything added to it stays in the bean.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * A null set here is replaced with a new empty list on the next getList call.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry exists without any outer instance.
     */
    public static class ListBean {

        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;
        @SerializedName("role")
        private String role;
        @SerializedName("jieshao")
        private String jieshao;
        @SerializedName("usercode")
        private String usercode;
        @SerializedName("detail")
        private String detail;
        @SerializedName("company")
        private String company;
        @SerializedName("zhiwu")
        private String zhiwu;
        @SerializedName("phone")
        private String mPhone;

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

        public String getRole() {
            return role == null ? "" : role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getJieshao() {
            return jieshao == null ? "" : jieshao;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
        }

        public String getUsercode() {
            return usercode == null ? "" : usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getZhiwu() {
            return zhiwu == null ? "" : zhiwu;
        }

        public void setZhiwu(String zhiwu) {
            this.zhiwu = zhiwu;
        }

        public void setPhone(String phone) {
            this.mPhone = phone;
        }

        /**
         * Returns the raw field, so unlike the other getters here it can return null.
         */
        public String getPhone() {
            return mPhone;
        }
    }
}
