/*
 * Maps a ranked response of agency rows: int count and total at the top and a list of rows, each
 * with grade, name, icon, money, count, sort, detail and a nested product. Its keys and null-safe
 * getters match ActiveAgenceFaResponseBean one for one, so both classes read the same JSON shape;
 * only the field names drop the m prefix.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//fa上榜

public class ActiveFaTop5ResponseBean implements Serializable {

    @SerializedName("count")
    private int count;
    @SerializedName("total")
    private int total;
    @SerializedName("list")
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Lazily creates an empty list, so a response without a list key gives an empty list, never
     * null; items added to the returned list stay in the bean.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        @SerializedName("agency_grade")
        private String agencyGrade;
        @SerializedName("agency_name")
        private String agencyName;
        @SerializedName("icon")
        private String icon;
        @SerializedName("money")
        private String money;
        /**
         * count here is a String, separate from the outer int count; getCount returns "" when it
         * is null.
         */
        @SerializedName("count")
        private String count;
        /**
         * getProduct may return null, unlike the String getters, since ProductBean gets no
         * default.
         */
        @SerializedName("product")
        private ProductBean product;
        @SerializedName("detail")
        private String detail;
        /**
         * sort is a String, so ordering by it as text puts "10" before "2"; numeric ordering needs
         * parsed values.
         */
        @SerializedName("sort")
        private String sort;

        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSort() {
            return sort == null ? "" : sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAgencyName() {
            return agencyName == null ? "" : agencyName;
        }

        public void setAgencyName(String agencyName) {
            this.agencyName = agencyName;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAgencyGrade() {
            return agencyGrade == null ? "" : agencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            this.agencyGrade = agencyGrade;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * Holds one product string; getProduct on it returns "" for null, but the row's own
         * getProduct can still return null.
         */
        public static class ProductBean {

            @SerializedName("product")
            private String product;

            public String getProduct() {
                return product == null ? "" : product;
            }

            public void setProduct(String product) {
                this.product = product;
            }
        }
    }
}
