/*
 * Gson reads the phone code, the check key and the area name from their snake_case keys; phone
 * code and check key can also be overwritten through setters, while the area name only comes from
 * parsing.
 */
package com.brisatia.ui.phone_country;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 国家/地区电话区号，checkKey 为校验号码的正则
 */
public class CountryCodeBean implements Serializable {
    @SerializedName("phone_code")
    private String mPhoneCode;
    @SerializedName("check_key")
    private String mCheckKey;
    @SerializedName("area_name")
    private String mAreaName;

    public String getPhoneCode() {
        return mPhoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        mPhoneCode = phoneCode;
    }

    public String getCheckKey() {
        return mCheckKey;
    }

    public void setCheckKey(String checkKey) {
        mCheckKey = checkKey;
    }

    public String getAreaName() {
        return mAreaName;
    }
}
