/*
 * Carries a card list reply that Gson parses into a count and a list of ListBean entries, each a
 * set of String fields for one card. Both classes implement Serializable, so a whole response,
 * list included, can pass through Java serialization. The rest is plain field storage with
 * pass-through getters and setters.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardListResponseBean implements Serializable {
    /**
     * Stored as a String, so a numeric value such as 25 arrives as "25". Callers must parse it and
     * handle null when the key is missing, and nothing here checks that it matches the size of
     * mList.
     */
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
     * Must stay Serializable: serializing the outer bean also writes each list element, and an
     * element type that is not serializable would throw NotSerializableException.
     */
    public static class ListBean implements Serializable {
        @SerializedName("name")
        private String mName;
        /**
         * Kept as text, so compare two card ids with equals, not ==.
         */
        @SerializedName("card_id")
        private String mCardId;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("wechat")
        private String mWechat;
        @SerializedName("web_url")
        private String mWebUrl;
        @SerializedName("back_url")
        private String mBackUrl;
        @SerializedName("create_time")
        private String mCreateTime;

        public String getCardId() {
            return mCardId;
        }

        public void setCardId(String cardId) {
            mCardId = cardId;
        }

        public String getWebUrl() {
            return mWebUrl;
        }

        public void setWebUrl(String webUrl) {
            mWebUrl = webUrl;
        }

        public String getBackUrl() {
            return mBackUrl;
        }

        public void setBackUrl(String backUrl) {
            mBackUrl = backUrl;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            mPhone = phone;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getWechat() {
            return mWechat;
        }

        public void setWechat(String wechat) {
            mWechat = wechat;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }
    }
}
