/*
 * Read-only card of a user, parsed by Gson from JSON. It has getters but no setters, so its values
 * come only from deserialization. Most getters return the raw field, which may be null; only the
 * hometown getter substitutes a placeholder.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCardInfo implements Serializable {

    @SerializedName("uniq_id")
    private String mUniqId;
    /**
     * The field keeps the JSON spelling instead of the m prefix; the annotation, not the field
     * name, fixes the key.
     */
    @SerializedName("im_id")
    private String im_id;
    @SerializedName("city")
    private String mCity;
    @SerializedName("school")
    private String mSchool;
    @SerializedName("hometown")
    private String mHometown;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("company_full_name")
    private String mCompanyFullName;
    /**
     * Sex is an int, so a missing key reads as 0 and cannot be told apart from a sent 0.
     */
    @SerializedName("sex")
    private int mSex;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("name")
    private String mName;
    @SerializedName("position")
    private String mPosition;
    @SerializedName("icon")
    private String mIcon;

    /**
     * A null or empty hometown yields the fixed placeholder 暂未填写 (not filled in yet). Any other
     * value, even one made only of spaces, is returned as is, because isEmpty checks only for
     * length 0.
     */
    public String getmHometown() {
        return mHometown == null || TextUtils.isEmpty(mHometown)  ? "暂未填写" : mHometown;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getUniqId() {
        return mUniqId;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getCompany() {
        return mCompany;
    }

    public String getCompanyFullName() {
        return mCompanyFullName;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getSchool() {
        return mSchool;
    }

    public String getCity() {
        return mCity;
    }

    public int getSex() {
        return mSex;
    }

    public String getIcon() {
        return mIcon;
    }
}
