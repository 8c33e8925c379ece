/*
 * Models an activity list reply whose getters never return null. Every String getter returns "" in
 * place of null. getList creates an empty list on first access when none was parsed. Callers can
 * therefore take a length or iterate without null checks, but they cannot tell a missing key from
 * an empty value. Gson's @SerializedName maps each field to its JSON key, and setters store
 * whatever they are given, null included.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowActivityListResponseBean implements Serializable {
    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        // A null count becomes "", so passing the result to Integer.parseInt still needs an empty
        // check first.
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        // This lazily assigns a fresh ArrayList to the field. Later calls return the same
        // instance, so items a caller adds remain in this bean.
        if(list == null){
            list = new ArrayList<>();
        }

        return list;
    }

    public void setList(List<ListBean> list) {
        // Passing null here is allowed, because the next getList call replaces it with a new empty
        // list.
        this.list = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("icon")
        private String icon;
        @SerializedName("place")
        private String place;
        @SerializedName("sponsor")
        private String sponsor;
        @SerializedName("url")
        private String url;
        @SerializedName("signup_url")
        private String signupUrl;
        @SerializedName("signup_type")
        private String signupType;
        @SerializedName("relate_id")
        private String relateId;
        /**
         * The flag is kept as a string and a missing value reads as "", so tests must compare text
         * rather than check for null.
         */
        @SerializedName("is_signup")
        private String isSignup;

        public String getRelateId() {
            // This follows the same null-to-empty rule as every other getter in the class, so a
            // reply without relate_id yields "".
            return relateId == null?"":relateId;
        }

        public void setRelateId(String relateId) {
            this.relateId = relateId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPlace() {
            return place == null ? "" : place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getSponsor() {
            return sponsor == null ? "" : sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSignupUrl() {
            return signupUrl == null ? "" : signupUrl;
        }

        public void setSignupUrl(String signupUrl) {
            this.signupUrl = signupUrl;
        }

        public String getSignupType() {
            return signupType == null ? "" : signupType;
        }

        public void setSignupType(String signupType) {
            this.signupType = signupType;
        }

        public String getIsSignup() {
            return isSignup == null ? "" : isSignup;
        }

        public void setIsSignup(String isSignup) {
            this.isSignup = isSignup;
        }
    }
}
