/*
 * Gson model for a financial indicator table with no fields of its own; it only groups the nested
 * row-heading and column types, all of them Serializable.
 */
package com.brisatia.ui.all_indicators.child_child;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 财务指标表：TitleBean 为左侧的行名，ListBeanX 为一列（一个报告期）的数据
 */
public class SecurtiesBean implements Serializable {
    /**
     * A column's name and its cells, in the order they come in the response.
     */
    public static class ListBeanX implements Serializable {
        @SerializedName("name")
        private String mName;
        @SerializedName("list")
        private List<ListBean> mList;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            mList = list;
        }

        /**
         * One cell; is_bold is an int flag that stays 0 when the key is missing, and unit and
         * value are kept as the strings sent.
         */
        public static class ListBean implements Serializable {
            @SerializedName("is_bold")
            private int mIsBold;
            @SerializedName("unit")
            private String mUnit;
            @SerializedName("value")
            private String mValue;
            @SerializedName("name")
            private String mName;

            public int getIsBold() {
                return mIsBold;
            }

            public void setIsBold(int isBold) {
                mIsBold = isBold;
            }

            public String getUnit() {
                return mUnit;
            }

            public void setUnit(String unit) {
                mUnit = unit;
            }

            public String getValue() {
                return mValue;
            }

            public void setValue(String value) {
                mValue = value;
            }

            public void setName(String name) {
                mName = name;
            }
        }
    }

    /**
     * Row heading; a missing key leaves mIsBold at 0 and mName null.
     */
    public static class TitleBean implements Serializable {
        /**
         * 1 为加粗的小标题行
         */
        @SerializedName("is_bold")
        private int mIsBold;
        @SerializedName("name")
        private String mName;

        public int getIsBold() {
            return mIsBold;
        }

        public String getName() {
            return mName;
        }
    }
}
