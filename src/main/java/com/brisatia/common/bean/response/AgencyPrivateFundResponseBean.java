/*
 * Holds one Gson-mapped response: a count string and a list of fund-manager entries. Each entry
 * has id, fund_manager, opentime, qy_faren, qy_ziben, manager_detail_link and an untyped
 * fund_list. The fund_manager, opentime, qy_faren and qy_ziben getters return "-" when
 * TextUtils.isEmpty reports null or "". The id, link and fund_list getters, and the top-level
 * count and list, return the stored value, which may be null.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 机构-详情-私募基金 响应bean
 */
public class AgencyPrivateFundResponseBean implements Serializable {

    /**
     * count :
     * list : [{"id":"","fund_manager":"","opentime":"","qy_faren":"","qy_ziben":"","manager_detail_link":"","fund_list":[]}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * The field stays null when the list key is absent; getList returns it unchanged.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * One manager entry. Only four of its getters apply the "-" fallback; the others may return
     * null.
     */
    public static class ListBean {
        /**
         * id :
         * fund_manager :
         * opentime :
         * qy_faren :
         * qy_ziben :
         * manager_detail_link :
         * fund_list : []
         */

        @SerializedName("id")
        private String mId;
        @SerializedName("fund_manager")
        private String mFundManager;
        @SerializedName("opentime")
        private String mOpentime;
        @SerializedName("qy_faren")
        private String mQyFaren;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("manager_detail_link")
        private String mManagerDetailLink;
        /**
         * Declared as List<?>, so Gson has no bean type for the elements. Each element is built as
         * Gson's generic form of the JSON value, for example a map for an object, not a typed
         * class.
         */
        @SerializedName("fund_list")
        private List<?> mFundList;

        /**
         * Returned unchanged, so an absent id gives null rather than "-".
         */
        public String getId() {
            return mId;
        }

        public void setId(String id) {
            this.mId = id;
        }

        /**
         * null or "" becomes "-". A non-empty value, even one made only of spaces, is returned as
         * it is.
         */
        public String getFundManager() {
            return TextUtils.isEmpty(mFundManager) ? "-" : mFundManager;
        }

        public void setFundManager(String fundManager) {
            this.mFundManager = fundManager;
        }

        public String getOpentime() {
            return TextUtils.isEmpty(mOpentime) ? "-" : mOpentime;
        }

        public void setOpentime(String opentime) {
            this.mOpentime = opentime;
        }

        public String getQyFaren() {
            return TextUtils.isEmpty(mQyFaren) ? "-" : mQyFaren;
        }

        public void setQyFaren(String qyFaren) {
            this.mQyFaren = qyFaren;
        }

        /**
         * qy_ziben is kept as text; for example, "" gives "-" and "500" comes back unchanged.
         */
        public String getQyZiben() {
            return TextUtils.isEmpty(mQyZiben) ? "-" : mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            this.mQyZiben = qyZiben;
        }

        /**
         * The link is returned raw, null included, with no "-" fallback.
         */
        public String getManagerDetailLink() {
            return mManagerDetailLink;
        }

        public void setManagerDetailLink(String managerDetailLink) {
            this.mManagerDetailLink = managerDetailLink;
        }

        /**
         * Callers must check for null and cast each element themselves, because the element type
         * is unknown here.
         */
        public List<?> getFundList() {
            return mFundList;
        }

        public void setFundList(List<?> fundList) {
            this.mFundList = fundList;
        }
    }
}
