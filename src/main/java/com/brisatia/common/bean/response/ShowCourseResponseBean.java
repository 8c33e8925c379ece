/*
 * Holds a page of course entries as parsed by Gson: a count and a list of ListBean items, each
 * carrying names, times, links and sign-up data as raw strings. Every String getter maps null to
 * an empty string, and getList creates an empty list on demand, so a caller can read any entry
 * without null checks. Times and flags are left unparsed for the caller to interpret.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCourseResponseBean implements Serializable {

    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Lazily replaces a null list with a new ArrayList and keeps it in the field. Two calls
     * therefore return the same instance, and an empty response behaves like a list of zero
     * entries.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One course entry. The three link fields url, course_url and signup_url are kept as separate
     * strings with no link between them, so the caller picks the one it needs.
     */
    public static class ListBean implements Serializable {

        @SerializedName("relate_id")
        private String relateId;
        @SerializedName("name")
        private String name;
        /**
         * Start and end times stay as the strings the JSON sends. Nothing here checks their format
         * or that the start comes before the end.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("icon")
        private String icon;
        @SerializedName("url")
        private String url;
        @SerializedName("course_url")
        private String courseUrl;
        @SerializedName("signup_url")
        private String signupUrl;
        /**
         * signup_type and is_signup are stored as strings, so a caller testing them must compare
         * text. A missing key reads back as an empty string rather than as any particular flag
         * value.
         */
        @SerializedName("signup_type")
        private String signupType;
        @SerializedName("speaker")
        private String speaker;
        @SerializedName("zhiwu")
        private String zhiwu;
        @SerializedName("is_signup")
        private String isSignup;

        public String getRelateId() {
            return relateId == null ? "" : relateId;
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

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCourseUrl() {
            return courseUrl == null ? "" : courseUrl;
        }

        public void setCourseUrl(String courseUrl) {
            this.courseUrl = courseUrl;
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

        public String getSpeaker() {
            return speaker == null ? "" : speaker;
        }

        public void setSpeaker(String speaker) {
            this.speaker = speaker;
        }

        public String getZhiwu() {
            return zhiwu == null ? "" : zhiwu;
        }

        public void setZhiwu(String zhiwu) {
            this.zhiwu = zhiwu;
        }

        public String getIsSignup() {
            return isSignup == null ? "" : isSignup;
        }

        public void setIsSignup(String isSignup) {
            this.isSignup = isSignup;
        }
    }
}
