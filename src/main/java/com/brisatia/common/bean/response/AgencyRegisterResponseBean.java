/*
 * Holds a parsed JSON response made of a count and a list of entries, each with icon, open_time,
 * company, tz_count, fund_detail and detail keys. Gson fills the private fields directly from the
 * keys named in @SerializedName. The setters therefore matter only to code that builds or edits a
 * bean by hand.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyRegisterResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static so Gson can create entries without an outer instance. Every value is a String and
     * stays null when its key is missing from the JSON.
     */
    public static class ListBean {

        @SerializedName("icon")
        private String mIcon;
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("tz_count")
        private String mTzCount;
        @SerializedName("fund_detail")
        private String mFundDetail;
        @SerializedName("detail")
        private String mDetail;

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getTzCount() {
            return mTzCount;
        }

        public void setTzCount(String tzCount) {
            mTzCount = tzCount;
        }

        public String getFundDetail() {
            return mFundDetail;
        }

        public void setFundDetail(String fundDetail) {
            mFundDetail = fundDetail;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
