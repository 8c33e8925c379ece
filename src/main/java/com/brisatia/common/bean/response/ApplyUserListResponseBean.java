/*
 * Parsed list of requests to exchange cards. Each entry gives the applicant's image URL, nickname,
 * company, zhiwei value and person id, all read-only after Gson fills them.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 交换名片的申请
 */
public class ApplyUserListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        @SerializedName("img_url")
        private String mImgUrl;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("company")
        private String mCompany;
        /**
         * Read from the zhiwei key and returned through getZhiwei unchanged.
         */
        @SerializedName("zhiwei")
        private String mZhiwei;
        /**
         * Kept as a string id rather than a number.
         */
        @SerializedName("person_id")
        private String mPersonId;

        public String getImgUrl() {
            return mImgUrl;
        }

        public String getNickname() {
            return mNickname;
        }

        public String getCompany() {
            return mCompany;
        }

        public String getZhiwei() {
            return mZhiwei;
        }

        public String getPersonId() {
            return mPersonId;
        }
    }
}
