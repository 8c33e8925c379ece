/*
 * Holds four lists of contacts as parsed by Gson, under the team_list, fa_list, investor_list and
 * possible_prolist keys, all sharing the nested TeamListBean entry type. Each list starts as an
 * empty ArrayList, so a response missing a key still yields an empty list; a setter passed null
 * can still replace it with null. TeamListBean adds a company flag set from outside the JSON, as
 * ShowProductCompanyChatResponseBean does, and a zhiwu getter that falls back to the position.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowProductContactsResponseBean implements Serializable {

    /**
     * The initializers run because the class has an implicit no-argument constructor that Gson
     * calls before filling in the keys it finds. Keys absent from the JSON leave these empty lists
     * in place.
     */
    @SerializedName("team_list")
    private List<TeamListBean> mTeamList = new ArrayList<>();
    @SerializedName("fa_list")
    private List<TeamListBean> mFaList = new ArrayList<>();
    @SerializedName("investor_list")
    private List<TeamListBean> mInvestorList = new ArrayList<>();
    @SerializedName("possible_prolist")
    private List<TeamListBean> mPossibleProList = new ArrayList<>();

    public List<TeamListBean> getTeamList() {
        return mTeamList;
    }

    public List<TeamListBean> getPossibleProList() {
        return mPossibleProList;
    }

    public void setPossibleProList(List<TeamListBean> possibleProList) {
        mPossibleProList = possibleProList;
    }

    public void setTeamList(List<TeamListBean> mTeamList) {
        this.mTeamList = mTeamList;
    }

    public List<TeamListBean> getFaList() {
        return mFaList;
    }

    public void setFaList(List<TeamListBean> mFaList) {
        this.mFaList = mFaList;
    }

    public List<TeamListBean> getInvestorList() {
        return mInvestorList;
    }

    public void setInvestorList(List<TeamListBean> mInvestorList) {
        this.mInvestorList = mInvestorList;
    }

    /**
     * One contact entry, shared by all four lists and by the company chat response. Its explicit
     * no-argument constructor lets Gson build it and run the field initializers.
     */
    public static class TeamListBean implements Serializable {

        @SerializedName("name")
        private String mName;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("work_detail")
        private String mWorkDetail;
        @SerializedName("work_icon")
        private String mWorkIcon;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("position")
        private String mPosition;

        @SerializedName("im_id")
        private String imId;

        @SerializedName("zhiwu")
        private String mZhiwu;

        /**
         * Has no SerializedName annotation. It stays false until setIsCompany(true) is called, as
         * getInfo in the company chat response does.
         */
        private boolean mIsCompany = false;

        public void setIsCompany(boolean isCompany) {
            this.mIsCompany = isCompany;
        }

        public boolean getIsCompany() {
            return mIsCompany;
        }

        public TeamListBean() {
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setPhone(String phone) {
            this.mPhone = phone;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setUsercode(String usercode) {
            this.mUsercode = usercode;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            this.mPersonId = personId;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            this.mCompany = company;
        }


        public String getWorkDetail() {
            return mWorkDetail;
        }

        public void setWorkDetail(String workDetail) {
            this.mWorkDetail = workDetail;
        }

        public String getWorkIcon() {
            return mWorkIcon;
        }

        public void setWorkIcon(String workIcon) {
            this.mWorkIcon = workIcon;
        }

        public String getImId() {
            return imId;
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        // falls back to the position when no zhiwu is set
        public String getZhiwu() {
            // Treats null and empty alike, so a zhiwu of "" with position "CTO" yields "CTO". The
            // result is null when zhiwu is empty and the position was never set.
            if (mZhiwu == null || mZhiwu.isEmpty()){
                return mPosition;
            }else {
                return mZhiwu;
            }
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }
    }
}
