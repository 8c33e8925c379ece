/*
 * Collects one education entry, made up of edu_id, ticket, school, zhuanye, xueli, start and end
 * dates, description and an integer flag, for Gson to write under the listed keys. Each field has
 * a pass-through getter and setter, so nothing is checked or normalized before serialization.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class OperatePersonEduExpRequestBean extends BaseRequestBean {

    @SerializedName("edu_id")
    private String mEduId;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("school")
    private String mSchool;
    @SerializedName("zhuanye")
    private String mZhuanye;
    @SerializedName("xueli")
    private String mXueli;
    /**
     * Both dates are kept as free-form strings; nothing parses them or checks that start_date
     * comes before end_date.
     */
    @SerializedName("start_date")
    private String mStartDate;
    @SerializedName("end_date")
    private String mEndDate;
    @SerializedName("description")
    private String mDescription;
    /**
     * flag is the only primitive field, so it is 0 until setFlag runs and is written even when the
     * caller never set it.
     */
    @SerializedName("flag")
    private int mFlag;

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }

    public String getSchool() {
        return mSchool;
    }

    public void setSchool(String school) {
        mSchool = school;
    }

    public String getZhuanye() {
        return mZhuanye;
    }

    public void setZhuanye(String zhuanye) {
        mZhuanye = zhuanye;
    }

    public String getXueli() {
        return mXueli;
    }

    public void setXueli(String xueli) {
        mXueli = xueli;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getEduId() {
        return mEduId;
    }

    public void setEduId(String eduId) {
        mEduId = eduId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
