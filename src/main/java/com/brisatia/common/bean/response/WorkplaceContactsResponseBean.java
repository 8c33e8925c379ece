/*
 * Maps workplace contacts along with two profile flags showing whether work and education history
 * exist. Gson fills everything from its keys.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 职场人脉
 */
public class WorkplaceContactsResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;
    /**
     * "1" 表示已填写工作经历
     */
    @SerializedName("is_work")
    private String mIsWork;
    /**
     * "1" 表示已填写教育经历
     */
    @SerializedName("is_edu")
    private String mIsEdu;

    public List<ListBean> getList() {
        return mList;
    }

    public String getIsWork() {
        return mIsWork;
    }

    public String getIsEdu() {
        return mIsEdu;
    }

    /**
     * One contact entry. Besides the display fields it carries im_id, usercode and phone, and any
     * of them stays null when its key is absent.
     */
    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("im_id")
        private String mImId;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("phone")
        private String mPhone;

        public String getIcon() {
            return mIcon;
        }

        public String getName() {
            return mName;
        }

        public String getCompany() {
            return mCompany;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public String getImId() {
            return mImId;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public String getPhone() {
            return mPhone;
        }
    }
}
