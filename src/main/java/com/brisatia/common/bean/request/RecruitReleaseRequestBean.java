/*
 * Request body with eight fields: an agency uuid, type, name and description, plus a position
 * name, position description, city and working year. Gson writes each field under its snake_case
 * annotation key, such as agency_uuid or position_desc. RecruitEditRequestBean extends this class,
 * so every key here is also sent with an edit request.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RecruitReleaseRequestBean extends BaseRequestBean {

    @SerializedName("agency_uuid")
    private String mAgencyUuid;
    /**
     * The only primitive field here: it starts at 0 and is always sent, so a request whose type is
     * never set still carries agency_type 0.
     */
    @SerializedName("agency_type")
    private int mAgencyType;
    @SerializedName("position_name")
    private String mPositionName;
    @SerializedName("city")
    private String mCity;
    /**
     * Held as text rather than a number, so the caller's string is sent unchanged.
     */
    @SerializedName("working_year")
    private String mWorkingYear;
    @SerializedName("agency_name")
    private String mAgencyName;
    @SerializedName("agency_desc")
    private String mAgencyDesc;
    @SerializedName("position_desc")
    private String mPositionDesc;

    public String getPositionName() {
        return mPositionName;
    }

    public void setPositionName(String mPositionName) {
        this.mPositionName = mPositionName;
    }

    public String getAgencyUuid() {
        return mAgencyUuid;
    }

    public void setAgencyUuid(String mAgencyUuid) {
        this.mAgencyUuid = mAgencyUuid;
    }

    public int getAgencyType() {
        return mAgencyType;
    }

    public void setAgencyType(int mAgencyType) {
        this.mAgencyType = mAgencyType;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getWorkingYear() {
        return mWorkingYear;
    }

    public void setWorkingYear(String mWorkingYear) {
        this.mWorkingYear = mWorkingYear;
    }

    public String getAgencyName() {
        return mAgencyName;
    }

    public void setAgencyName(String mAgencyName) {
        this.mAgencyName = mAgencyName;
    }

    public String getAgencyDesc() {
        return mAgencyDesc;
    }

    public void setAgencyDesc(String mAgencyDesc) {
        this.mAgencyDesc = mAgencyDesc;
    }

    public String getPositionDesc() {
        return mPositionDesc;
    }

    public void setPositionDesc(String mPositionDesc) {
        this.mPositionDesc = mPositionDesc;
    }
}
