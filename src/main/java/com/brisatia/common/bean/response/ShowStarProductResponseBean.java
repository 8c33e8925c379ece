/*
 * Holds a list of products decoded by Gson, each with product, icon, detail, product_grade,
 * hangye1, lunci, time, money and yewu, all as strings. Its getters never return null. Every
 * string getter turns a null field into an empty string, and getList creates a list on first use.
 * Setters store values as given, null included, and the defaults are applied only when a value is
 * read.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowStarProductResponseBean implements Serializable {

    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        // Returns an empty string when count is null, so callers can compare or display it without
        // a null check; an empty JSON string also comes back empty.
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        // When no list is set, the first call creates and stores an empty ArrayList, so later
        // calls return that same instance and items added to it stay on the bean; setList(null)
        // brings back the lazy creation.
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        @SerializedName("product")
        private String product;
        @SerializedName("icon")
        private String icon;
        @SerializedName("detail")
        private String detail;
        @SerializedName("product_grade")
        private String productGrade;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("lunci")
        private String lunci;
        @SerializedName("time")
        private String time;
        @SerializedName("money")
        private String money;
        @SerializedName("yewu")
        private String yewu;

        /**
         * Each getter below follows the same rule: null becomes an empty string, and anything
         * else, blank text included, is returned as is.
         */
        public String getProduct() {
            return product == null ? "" : product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getProductGrade() {
            return productGrade == null ? "" : productGrade;
        }

        public void setProductGrade(String productGrade) {
            this.productGrade = productGrade;
        }

        public String getHangye1() {
            return hangye1 == null ? "" : hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getLunci() {
            return lunci == null ? "" : lunci;
        }

        public void setLunci(String lunci) {
            this.lunci = lunci;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getYewu() {
            return yewu == null ? "" : yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }
    }
}
