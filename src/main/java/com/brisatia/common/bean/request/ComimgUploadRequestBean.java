/*
 * Card upload request whose constructor takes all eight values in a fixed order: web url, back,
 * name, phone, company, zhiwu, email and wechat. It stores them after super() has filled the base
 * fields, and setters can change any of them later. Gson writes each under its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//上传名片实体类
public class ComimgUploadRequestBean extends BaseRequestBean {

    /**
     * The arguments are positional strings of one type, so swapping two of them, such as phone and
     * email, still compiles and sends each value under the other key.
     */
    public ComimgUploadRequestBean(String webUrl, String back, String name, String phone, String company, String zhiwu, String email, String wechat) {
        // Running BaseRequestBean's constructor first sets the device identifier before these
        // fields are assigned.
        super();
        mWebUrl = webUrl;
        mBack = back;
        mName = name;
        mPhone = phone;
        mCompany = company;
        mZhiwu = zhiwu;
        mEmail = email;
        mWechat = wechat;
    }

    @SerializedName("web_url")
    private String mWebUrl;

    @SerializedName("back")
    private String mBack;

    @SerializedName("name")
    private String mName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("zhiwu")
    private String mZhiwu;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("wechat")
    private String mWechat;

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
    }

    public String getBack() {
        return mBack;
    }

    public void setBack(String back) {
        mBack = back;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

}
