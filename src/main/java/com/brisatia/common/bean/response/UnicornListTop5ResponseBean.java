/*
 * Holds a response parsed by Gson from JSON: a count and a list of entries, where each entry
 * carries only string fields. Every entry getter turns a null field into an empty string. The list
 * getter creates and keeps an empty list on its first call when none was parsed, so callers can
 * iterate or add items without a null check.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnicornListTop5ResponseBean implements Serializable {

    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * The count stays a string as sent. A missing key leaves the field null, and this returns ""
     * instead, so a caller that parses it as a number must still handle empty text.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * The new list is stored in the field, so items a caller adds to the returned empty list stay
     * visible on later calls. After setList(null), the next call creates a fresh empty list.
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

    /**
     * One entry of the list. Each getter maps a null field, such as a key absent from the JSON, to
     * "", so a view can bind the values straight into text without a null check.
     */
    public static class ListBean {
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("icon")
        private String icon;
        @SerializedName("product")
        private String product;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("valuations_money")
        private String valuationsMoney;
        @SerializedName("establishment_time")
        private String establishmentTime;
        @SerializedName("stage")
        private String stage;
        @SerializedName("city")
        private String city;
        @SerializedName("detail")
        private String detail;

        public String getYewu() {
            return yewu == null ? "" : yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getProduct() {
            return product == null ? "" : product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getHangye1() {
            return hangye1 == null ? "" : hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getValuationsMoney() {
            return valuationsMoney == null ? "" : valuationsMoney;
        }

        public void setValuationsMoney(String valuationsMoney) {
            this.valuationsMoney = valuationsMoney;
        }

        public String getEstablishmentTime() {
            return establishmentTime == null ? "" : establishmentTime;
        }

        public void setEstablishmentTime(String establishmentTime) {
            this.establishmentTime = establishmentTime;
        }

        public String getStage() {
            return stage == null ? "" : stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

}
