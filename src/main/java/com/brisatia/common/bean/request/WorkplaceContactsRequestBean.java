/*
 * Holds search filters for a contacts query: keywords, company, school and zhiwu strings plus page
 * and num ints, each tied by Gson to its annotated key. Every String getter turns null into an
 * empty string, so callers can compare or concatenate without a null check.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class WorkplaceContactsRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String keywords;
    @SerializedName("company")
    private String company;
    @SerializedName("page")
    private int page;
    @SerializedName("num")
    private int num;
    @SerializedName("school")
    private String school;
    @SerializedName("zhiwu")
    private String zhiwu;

    /**
     * The fallback only changes what callers of this getter see; the field keeps null, so anything
     * that reads the field directly still finds null.
     */
    public String getKeywords() {
        return keywords == null ? "" : keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSchool() {
        return school == null ? "" : school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getZhiwu() {
        return zhiwu == null ? "" : zhiwu;
    }

    public void setZhiwu(String zhiwu) {
        this.zhiwu = zhiwu;
    }

    /**
     * page and num have no fallback; if never set they read 0.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
