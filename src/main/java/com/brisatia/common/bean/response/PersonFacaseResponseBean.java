/*
 * Holds a JSON response made of one "list" array. Gson fills PersonFacaseResponseBean and its
 * nested ListBean entries by matching each @SerializedName key to a field. Every entry value is
 * kept as a String, and nothing is checked or converted, so callers read the raw text.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonFacaseResponseBean {

    /**
     * Stays null when the response has no "list" key, so getList then returns null rather than an
     * empty list.
     */
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so edits made through the returned reference change this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One element of the "list" array; a key missing from that element leaves its field null.
     */
    public static class ListBean {

        @SerializedName("product")
        private String product;
        @SerializedName("icon")
        private String icon;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("hangye2")
        private String hangye2;
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("lunci")
        private String lunci;
        @SerializedName("detail")
        private String detail;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getHangye1() {
            return hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getHangye2() {
            return hangye2;
        }

        public void setHangye2(String hangye2) {
            this.hangye2 = hangye2;
        }

        public String getYewu() {
            return yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getLunci() {
            return lunci;
        }

        public void setLunci(String lunci) {
            this.lunci = lunci;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
