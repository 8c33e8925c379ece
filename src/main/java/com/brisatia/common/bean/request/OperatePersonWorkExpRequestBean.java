/*
 * Collects one work-experience entry, made up of ticket, company, desc, zhiwu, start and end
 * dates, an integer flag and work_exp_id, as fields Gson writes under those keys. It mirrors
 * OperatePersonEduExpRequestBean, but the entry id comes last and the text key is desc rather than
 * description.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class OperatePersonWorkExpRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("desc")
    private String mDesc;
    /**
     * end_date is declared before start_date; both stay unparsed strings with no ordering check
     * between them.
     */
    @SerializedName("end_date")
    private String mEndDate;
    @SerializedName("start_date")
    private String mStartDate;
    @SerializedName("zhiwu")
    private String mZhiwu;
    /**
     * flag defaults to 0 when not set and, as a primitive, is always present in the output.
     */
    @SerializedName("flag")
    private int mFlag;
    @SerializedName("work_exp_id")
    private String mWorkExpId;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
    }

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }

    public String getWorkExpId() {
        return mWorkExpId;
    }

    public void setWorkExpId(String workExpId) {
        mWorkExpId = workExpId;
    }
}
