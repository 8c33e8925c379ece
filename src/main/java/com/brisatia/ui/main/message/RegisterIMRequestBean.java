/*
 * Carries profile fields (name, email, company, full company name, position, city, school) whose
 * JSON keys come from the SerializedName annotations, so renaming a Java field leaves the JSON
 * unchanged.
 */
package com.brisatia.ui.main.message;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.request.BaseRequestBean;

public class RegisterIMRequestBean extends BaseRequestBean {
    @SerializedName("school")
    private String mSchool;
    @SerializedName("company_full_name")
    private String mFullCompanyName;

    @SerializedName("decrypt")
    private int decrypt = 1;

    @SerializedName("city")
    private String mCity;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("position")
    private String mPosition;
    @SerializedName("name")
    private String mName;
    @SerializedName("sex")
    private int     sex = 1;


    public void setCompany(String company) {
        mCompany = company;
    }

    public void setFullCompanyName(String fullCompanyName) {
        mFullCompanyName = fullCompanyName;
    }

    /**
     * The only getter; every other field can be set from outside the class but not read.
     */
    public String getFullCompanyName() {
        return mFullCompanyName;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSchool(String school) {
        mSchool = school;
    }
}
