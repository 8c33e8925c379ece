/*
 * Holds a person's header, name, company, zhiwei and id as strings. The SerializedName annotations
 * map each field to a snake_case JSON key for Gson, and implementing Serializable lets instances
 * go through Java serialization.
 */
package com.brisatia.ui.message.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonDicBean implements Serializable {
    /**
     * Gson matches these keys, not the field names, when reading or writing JSON. Renaming a field
     * is safe, but changing a key breaks payloads that use the old one.
     */
    @SerializedName("person_header")
    private String mPersonHeader;
    @SerializedName("person_name")
    private String mPersonName;
    @SerializedName("person_company")
    private String mPersonCompany;
    @SerializedName("person_zhiwei")
    private String mPersonZhiwei;
    @SerializedName("person_id")
    private String mPersonId;

    public String getPersonHeader() {
        return mPersonHeader;
    }

    public void setPersonHeader(String mPersonHeader) {
        this.mPersonHeader = mPersonHeader;
    }

    public String getPersonName() {
        return mPersonName;
    }

    public void setPersonName(String mPersonName) {
        this.mPersonName = mPersonName;
    }

    public String getPersonCompany() {
        return mPersonCompany;
    }

    public void setPersonCompany(String mPersonCompany) {
        this.mPersonCompany = mPersonCompany;
    }

    public String getPersonZhiwei() {
        return mPersonZhiwei;
    }

    public void setPersonZhiwei(String mPersonZhiwei) {
        this.mPersonZhiwei = mPersonZhiwei;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }
}
