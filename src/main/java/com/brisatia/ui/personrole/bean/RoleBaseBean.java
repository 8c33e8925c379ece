/*
 * Gson data holder for one company role entry. Each field is read from the JSON key named in its
 * @SerializedName, so renaming a Java field doesn't change parsing, but changing an annotation
 * value does. All fields are strings apart from the nested relProject object. A key missing from
 * the JSON leaves its field null.
 */
package com.brisatia.ui.personrole.bean;

import com.google.gson.annotations.SerializedName;

public class RoleBaseBean {

    
    @SerializedName("company")
    private String company;
    
    @SerializedName("role")
    private String role;
    
    /**
     * The date is kept as the raw string from the JSON; it is not parsed into a date type.
     */
    @SerializedName("qy_start_date")
    private String qyStartDate;
    
    @SerializedName("qy_ziben")
    private String qyZiben;
    
    @SerializedName("qy_status")
    private String qyStatus;
    /**
     * The percent is also kept as text, so callers that need a number must parse it themselves.
     */
    @SerializedName("percent")
    private String percent;
    /**
     * The detail value is a URL string; callers such as the role presenter split its query string
     * to pull out parameters.
     */
    @SerializedName("detail")
    private String detail;
    
    @SerializedName("qy_province")
    private String qyProvince;
    
    /**
     * This nested object is parsed by Gson into its own bean type rather than kept as a string.
     */
    @SerializedName("rel_project")
    private RelProjectBean relProject;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getQyStartDate() {
        return qyStartDate;
    }

    public void setQyStartDate(String qyStartDate) {
        this.qyStartDate = qyStartDate;
    }

    public String getQyZiben() {
        return qyZiben;
    }

    public void setQyZiben(String qyZiben) {
        this.qyZiben = qyZiben;
    }

    public String getQyStatus() {
        return qyStatus;
    }

    public void setQyStatus(String qyStatus) {
        this.qyStatus = qyStatus;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getQyProvince() {
        return qyProvince;
    }

    public void setQyProvince(String qyProvince) {
        this.qyProvince = qyProvince;
    }

    /**
     * Returns null when the JSON had no rel_project key.
     */
    public RelProjectBean getRelProject() {
        return relProject;
    }

    public void setRelProject(RelProjectBean relProject) {
        this.relProject = relProject;
    }
}
