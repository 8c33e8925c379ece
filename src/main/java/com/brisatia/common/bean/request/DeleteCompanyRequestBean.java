package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request with company, content, code, remark and a type field that can only be set to phone or
 * email through the two type methods. company and code can also be read back.
 */
public class DeleteCompanyRequestBean extends BaseRequestBean {
    @SerializedName("company")
    private String mCompany;
    @SerializedName("content")
    private String mContent;
    @SerializedName("code")
    private String mCode;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("type")
    private String mType;

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    /**
     * Each type method overwrites the other, so the last call wins; if neither is called, type
     * stays null.
     */
    public void typeIsPhone() {
        mType = "phone";
    }

    public void typeIsEmail() {
        mType = "email";
    }
}
