/*
 * Decodes a company-entity search for the source page. Count and list come from the JSON, and each
 * ListBean pairs a company name with its credit code.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 来源页 搜索公司主体
 */
public class SearchDutyResponseBean implements Serializable {
    /**
     * Defaults to 0 when absent. It is read as sent and is not derived from mList.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("company")
        private String mCompany;
        /**
         * Stored as the raw string with no format check, so any validation of the code happens
         * elsewhere or not at all.
         */
        @SerializedName("credit_code")
        private String mCreditCode;

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getCreditCode() {
            return mCreditCode;
        }

        public void setCreditCode(String creditCode) {
            this.mCreditCode = creditCode;
        }
    }
}
