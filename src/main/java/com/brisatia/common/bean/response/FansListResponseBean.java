/*
 * Carries a count string and a list array whose entries become ListBean objects holding identity,
 * display and status fields for a person. Missing keys leave the Strings and the list null and the
 * int field 0.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FansListResponseBean implements Serializable {

    /**
     * count : 33
     * list : [{"ticket":"xxxx","nickname":"eeee","icon":"qmp.xxx","company":"亿元","position":"季度","claim_type":1,"is_focus":0}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * Gson builds the list with ListBean elements taken from the generic type; an empty array
     * gives an empty list.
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
     * The sample in the comment below has no person_id, so for such a reply getPersonId returns
     * null.
     */
    public static class ListBean {
        /**
         * ticket : xxxx
         * nickname : eeee
         * icon : qmp.xxx
         * company : 亿元
         * position : 季度
         * claim_type : 1
         * is_focus : 0
         */

        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("position")
        private String mPosition;
        /**
         * claim_type is a String even though the sample shows a number. Gson turns the JSON number
         * 1 into "1", so compare it as a string.
         */
        @SerializedName("claim_type")
        private String mClaimType;
        /**
         * is_focus is an int: the sample's 0 reads as 0 and a quoted numeric string also parses. A
         * missing key gives 0 as well, so absence and an explicit 0 look alike.
         */
        @SerializedName("is_focus")
        private int mIsFocus;

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            this.mPersonId = personId;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            this.mTicket = ticket;
        }

        public int getIsFocus() {
            return mIsFocus;
        }

        public void setIsFocus(int isFocus) {
            this.mIsFocus = isFocus;
        }

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String claimType) {
            this.mClaimType = claimType;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            this.mNickname = nickname;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            this.mCompany = company;
        }

        public String getPosition() {
            return mPosition;
        }

        public void setPosition(String position) {
            this.mPosition = position;
        }
    }
}
