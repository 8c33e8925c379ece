/*
 * Carries uuid, unionid, company, zhiwei and role_type strings for a single request, and Gson
 * serializes each under its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddSimpleInfoRequestBean extends BaseRequestBean {
    /**
     * uuid and unionid have setters only, so after they are assigned their values appear only in
     * the serialized JSON.
     */
    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("unionid")
    private String mUnionid;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("zhiwei")
    private String mZhiwei;

    @SerializedName("role_type")
    private String roleType;

    /**
     * These accessor names keep the field's m prefix (getmZhiwei, setmZhiwei), so callers must use
     * them exactly as spelled.
     */
    public String getmZhiwei() {
        return mZhiwei;
    }

    public void setmZhiwei(String mZhiwei) {
        this.mZhiwei = mZhiwei;
    }

    public String getmCompany() {
        return mCompany;
    }

    public void setmCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setUUid(String uuid) {
        mUuid = uuid;
    }

    public void setUnionid(String unionid) {
        mUnionid = unionid;
    }
}
