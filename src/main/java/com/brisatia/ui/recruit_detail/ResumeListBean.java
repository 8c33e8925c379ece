/*
 * Gson maps the "list" array into ResumeDetail entries carrying url, name, resume id, display name
 * and creation time, all as strings. Name and display name can be edited after parsing, and each
 * entry also carries a checked flag.
 */
package com.brisatia.ui.recruit_detail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 我的简历列表
 */
public class ResumeListBean implements Serializable {
    @SerializedName("list")
    private List<ResumeDetail> mList;

    public List<ResumeDetail> getList() {
        return mList;
    }

    public static class ResumeDetail implements Serializable {
        @SerializedName("url")
        private String mUrl;
        @SerializedName("name")
        private String mName;
        @SerializedName("resume_id")
        private String resume_id;
        @SerializedName("show_name")
        private String show_name;
        /**
         * Has no SerializedName, so it is normally a local flag that starts false after parsing;
         * Gson would still fill it if the JSON carried a key named exactly isChecked.
         */
        private boolean isChecked;
        @SerializedName("create_time")
        private String create_time;

        public String getUrl() {
            return mUrl;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getResume_id() {
            return resume_id;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
