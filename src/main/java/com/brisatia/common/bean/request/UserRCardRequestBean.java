/*
 * Gathers an icon, an int promotion flag, name, hometown, school, company, full company name, city
 * and position, which Gson writes under the key set on each field. Most fields have only a setter,
 * so code can fill them but cannot read them back through this class; hometown is the only field
 * that also has a getter.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserRCardRequestBean extends BaseRequestBean{

    @SerializedName("icon")
    private String icon;
    /**
     * As a primitive int, this stays 0 when setIs_promotion is never called and is still written
     * as 0.
     */
    @SerializedName("is_promotion")
    private int is_promotion;
    @SerializedName("name")
    private String name;
    @SerializedName("hometown")
    private String hometown;
    @SerializedName("school")
    private String school;
    @SerializedName("company")
    private String company;

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getHometown() {
        return hometown;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompany_full_name(String company_full_name) {
        this.company_full_name = company_full_name;
    }

    @SerializedName("company_full_name")
    private String company_full_name;
    @SerializedName("city")
    private String city;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @SerializedName("position")
    private String position;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_promotion(int is_promotion) {
        this.is_promotion = is_promotion;
    }
}
