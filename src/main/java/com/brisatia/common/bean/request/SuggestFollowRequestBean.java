/*
 * Paged request payload whose page and num are Strings rather than ints, plus a project_type
 * filter; all three start null and are stored as given.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SuggestFollowRequestBean extends BaseRequestBean {

    /**
     * Being Strings, page and num can stay null, unlike int paging fields that always hold a
     * number.
     */
    @SerializedName("page")
    private String mPage;

    @SerializedName("num")
    private String mNum;

    @SerializedName("project_type")
    private String mProjectType;

    public String getNum() {
        return mNum;
    }

    public void setNum(String pNum) {
        this.mNum = pNum;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String pPage) {
        this.mPage = pPage;
    }

    public String getProjectType() {
        return mProjectType;
    }

    public void setProjectType(String pProjectType) {
        this.mProjectType = pProjectType;
    }
}
