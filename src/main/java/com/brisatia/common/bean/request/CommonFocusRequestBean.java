/*
 * Request to focus on the item given by project, with a type, a work flow state, a ticket and a
 * follow id. The public constants are string values such as product, person and jigou for callers
 * to pass.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CommonFocusRequestBean extends BaseRequestBean {

    //产品
    public static final String FOCUS_TYPE_PRODUCT = "product";
    //人
    public static final String FOCUS_TYPE_PERSON = "person";
    //机构
    public static final String FOCUS_TYPE_AGENCY = "jigou";
    //主题
    public static final String FOCUS_TYPE_THEME = "theme";
    //用户
    public static final String FOCUS_TYPE_USER = "user";

    /**
     * Every field except workFlow is a string and is left out of the JSON when null.
     */
    @SerializedName("project")
    private String project; // 要关注的id

    @SerializedName("type")
    private String type;        //动作类型

    /**
     * WorkFlow is an int, so it is sent as 0 when not set.
     */
    @SerializedName("work_flow")
    private int workFlow;   //跟进状态

    @SerializedName("ticket")
    private String ticket;


    @SerializedName("follow_id")
    private String mFollowId;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWorkFlow() {
        return workFlow;
    }

    public void setWorkFlow(int workFlow) {
        this.workFlow = workFlow;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getFollowId() {
        return mFollowId;
    }

    public void setFollowId(String followId) {
        mFollowId = followId;
    }
}
