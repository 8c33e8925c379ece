/*
 * Holds a feedback list made of a single list of ListBean entries, with no count or time bound at
 * the top level. Each entry has type, company, product, person, agency, desc, time and complete as
 * Strings, plus url as a list of Strings. All of them are filled by Gson and exposed through plain
 * accessors.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyFeedBackListResponseBean implements Serializable {
    /**
     * This is the only top-level field, and getList returns null if the response had no list key.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("type")
        private String mType;//产品类型
        @SerializedName("company")
        private String mCompany;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("person")
        private String mPerson;
        @SerializedName("agency")
        private String mAgency;
        @SerializedName("desc")
        private String mDesc;
        @SerializedName("time")
        private String mTime;
        /**
         * complete is text, so code that shows completion must compare its string value and cope
         * with null.
         */
        @SerializedName("complete")
        private String mComplete;//完成情况
        /**
         * url is the only list inside an entry. When the key is absent, getUrl returns null rather
         * than an empty list, so loops over it must check first. getUrl hands back the stored list
         * itself, so changes to it change the entry.
         */
        @SerializedName("url")
        private List<String> mUrl;

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getPerson() {
            return mPerson;
        }

        public void setPerson(String person) {
            mPerson = person;
        }

        public String getAgency() {
            return mAgency;
        }

        public void setAgency(String agency) {
            mAgency = agency;
        }

        public String getDesc() {
            return mDesc;
        }

        public void setDesc(String desc) {
            mDesc = desc;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getComplete() {
            return mComplete;
        }

        public void setComplete(String complete) {
            mComplete = complete;
        }

        public List<String> getUrl() {
            return mUrl;
        }

        public void setUrl(List<String> url) {
            mUrl = url;
        }
    }
}
