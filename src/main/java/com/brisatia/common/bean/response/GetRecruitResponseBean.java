/*
 * Holds a count and a list of job entries, each entry's fields kept as raw strings from the JSON.
 * Getters return fields unchanged and apply no defaults, so any absent string or list key reads
 * back as null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetRecruitResponseBean implements Serializable {

    /**
     * count is parsed on its own and is not derived from the list, so it can differ from
     * getList().size(); a missing key leaves it at 0.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    /**
     * Returns null, not an empty list, when the list key is absent.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * Entry fields are declared in one order and their accessors in another; only the annotation
     * names decide which JSON key fills each field.
     */
    public static class ListBean implements Serializable{

        @SerializedName("employer_number")
        private String mEmployerNumber;
        @SerializedName("city")
        private String mCity;
        /**
         * start_date is a plain string; no date parsing or time zone handling happens here.
         */
        @SerializedName("start_date")
        private String mStartDate;
        @SerializedName("education")
        private String mEducation;
        @SerializedName("desc")
        private String mDesc;
        @SerializedName("title")
        private String mTitle;
        /**
         * ori_salary is kept as text, so whatever format the server uses reaches the caller
         * unparsed.
         */
        @SerializedName("ori_salary")
        private String mOriSalary;
        @SerializedName("experience")
        private String mExperience;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public String getOriSalary() {
            return mOriSalary;
        }

        public void setOriSalary(String oriSalary) {
            this.mOriSalary = oriSalary;
        }

        public String getExperience() {
            return mExperience;
        }

        public void setExperience(String experience) {
            this.mExperience = experience;
        }

        public String getEmployerNumber() {
            return mEmployerNumber;
        }

        public void setEmployerNumber(String employerNumber) {
            this.mEmployerNumber = employerNumber;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            this.mCity = city;
        }

        public String getStartDate() {
            return mStartDate;
        }

        public void setStartDate(String startDate) {
            this.mStartDate = startDate;
        }

        public String getEducation() {
            return mEducation;
        }

        public void setEducation(String education) {
            this.mEducation = education;
        }

        public String getDesc() {
            return mDesc;
        }

        public void setDesc(String desc) {
            this.mDesc = desc;
        }
    }
}
