/*
 * Parses a JSON response whose "list" array holds IPO entries, each with codes, short names,
 * closing prices, changes, currency unit and type stored as Strings. The getters are written so
 * callers never receive null. getList creates and stores an empty list when the response had none,
 * and every item getter turns a null field into an empty string. Setters store whatever they are
 * given, including null, and the getters apply the same fallback on the next read.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAllIpoResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> list;

    /**
     * The new empty ArrayList is assigned to the field before it is returned, so later calls
     * return that same instance and anything a caller adds stays in the bean. For example, a
     * response with no "list" key gives size 0 here; after getList().add(item), a second getList()
     * has size 1.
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
     * Each entry maps eleven JSON keys to String fields. Price-like values such as close, chg and
     * change are not parsed into numbers here, so formatting and arithmetic happen in the caller.
     */
    public static class ListBean {
        @SerializedName("abbr")
        private String abbr;
        @SerializedName("change")
        private String change;
        @SerializedName("chg")
        private String chg;
        @SerializedName("close")
        private String close;
        @SerializedName("currency_unit")
        private String currencyUnit;
        @SerializedName("ipo_code")
        private String ipoCode;
        @SerializedName("ipo_short")
        private String ipoShort;
        @SerializedName("ipo_type")
        private String ipoType;
        @SerializedName("last_close")
        private String lastClose;
        @SerializedName("shangshididian")
        private String shangshididian;
        @SerializedName("product")
        private String product;

        /**
         * Follows the same null-to-empty rule as the other getters, so a caller can call isEmpty()
         * on the result without a null check. An empty string and an absent key look the same
         * here.
         */
        public String getProduct() {
            if (product == null) {
                return "";
            }
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getIpoCode() {
            if (ipoCode == null) {
                return "";
            }
            return ipoCode;
        }

        public void setIpoCode(String ipoCode) {
            this.ipoCode = ipoCode;
        }

        public String getIpoShort() {
            if (ipoShort == null) {
                return "";
            }
            return ipoShort;
        }

        public void setIpoShort(String ipoShort) {
            this.ipoShort = ipoShort;
        }

        public String getClose() {
            if (close == null) {
                return "";
            }
            return close;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public String getChg() {
            if (chg == null) {
                return "";
            }
            return chg;
        }

        public void setChg(String chg) {
            this.chg = chg;
        }

        public String getChange() {
            if (change == null) {
                return "";
            }
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public String getLastClose() {
            if (lastClose == null) {
                return "";
            }
            return lastClose;
        }

        public void setLastClose(String lastClose) {
            this.lastClose = lastClose;
        }

        public String getCurrencyUnit() {
            if (currencyUnit == null) {
                return "";
            }
            return currencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            this.currencyUnit = currencyUnit;
        }

        public String getAbbr() {
            if (abbr == null) {
                return "";
            }
            return abbr;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public String getShangshididian() {
            if (shangshididian == null) {
                return "";
            }
            return shangshididian;
        }

        public void setShangshididian(String shangshididian) {
            this.shangshididian = shangshididian;
        }

        public String getIpoType() {
            if (ipoType == null) {
                return "";
            }
            return ipoType;
        }

        public void setIpoType(String ipoType) {
            this.ipoType = ipoType;
        }
    }

}
