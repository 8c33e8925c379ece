/*
 * The release request plus an id field, whose JSON key Gson takes by default from the field name.
 */
package com.brisatia.common.bean.request;

public class RecruitEditRequestBean extends RecruitReleaseRequestBean {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
