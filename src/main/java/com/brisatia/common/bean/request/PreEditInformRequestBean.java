/*
 * Gathers a claim_id, an integer op_flag, the text fields desc, lingyu and jieduan, and four lists
 * whose element types are nested classes of PersonInvestInfoResponseBean and
 * PersonDetailResponseBean. Reusing those types lets lists of those nested objects be passed in
 * without conversion. Gson writes each list element with whatever fields those nested classes
 * declare.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;

import java.util.List;

public class PreEditInformRequestBean extends BaseRequestBean {

    @SerializedName("claim_id")
    private String claimId;
    /**
     * opFlag is an int, so it is 0 unless setOpFlag is called and is always serialized.
     */
    @SerializedName("op_flag")
    private int opFlag;
    @SerializedName("desc")
    private String desc;
    @SerializedName("lingyu")
    private String lingyu;
    @SerializedName("jieduan")
    private String jieduan;
    /**
     * The element type is nested inside a response bean, so changing that nested class also
     * changes what this bean writes.
     */
    @SerializedName("tzanli")
    private List<PersonInvestInfoResponseBean.ListBean.TzanliBean> tzanli;
    @SerializedName("user_work_experience")
    private List<PersonDetailResponseBean.ListBean.WorkExpBean> userWorkExperience;
    @SerializedName("user_education")
    private List<PersonDetailResponseBean.ListBean.EduExpBean> userEducation;
    @SerializedName("user_win")
    private List<PersonDetailResponseBean.ListBean.WinExperienceBean> userWin;

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public int getOpFlag() {
        return opFlag;
    }

    public void setOpFlag(int opFlag) {
        this.opFlag = opFlag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLingyu() {
        return lingyu;
    }

    public void setLingyu(String lingyu) {
        this.lingyu = lingyu;
    }

    public String getJieduan() {
        return jieduan;
    }

    public void setJieduan(String jieduan) {
        this.jieduan = jieduan;
    }

    public List<PersonInvestInfoResponseBean.ListBean.TzanliBean> getTzanli() {
        return tzanli;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later additions or removals on
     * that list show up when this bean is serialized.
     */
    public void setTzanli(List<PersonInvestInfoResponseBean.ListBean.TzanliBean> tzanli) {
        this.tzanli = tzanli;
    }

    public List<PersonDetailResponseBean.ListBean.WorkExpBean> getUserWorkExperience() {
        return userWorkExperience;
    }

    /**
     * Follows the same reference-storing rule as setTzanli; passing null leaves the field null.
     */
    public void setUserWorkExperience(List<PersonDetailResponseBean.ListBean.WorkExpBean> userWorkExperience) {
        this.userWorkExperience = userWorkExperience;
    }

    public List<PersonDetailResponseBean.ListBean.EduExpBean> getUserEducation() {
        return userEducation;
    }

    public void setUserEducation(List<PersonDetailResponseBean.ListBean.EduExpBean> userEducation) {
        this.userEducation = userEducation;
    }

    public List<PersonDetailResponseBean.ListBean.WinExperienceBean> getUserWin() {
        return userWin;
    }

    public void setUserWin(List<PersonDetailResponseBean.ListBean.WinExperienceBean> userWin) {
        this.userWin = userWin;
    }
}
