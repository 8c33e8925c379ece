/*
 * Describes a user action for a request through an action_type string, an activity_ticket string
 * and an int action_flag, each bound by Gson to its JSON key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DynamicsUserActionRequestBean extends BaseRequestBean {

    @SerializedName("action_type")
    private String actionType;

    @SerializedName("activity_ticket")
    private String activityTicket;

    /**
     * Being a primitive, actionFlag is always serialized, as 0 until setActionFlag is called.
     */
    @SerializedName("action_flag")
    private int actionFlag;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActivityTicket() {
        return activityTicket;
    }

    public void setActivityTicket(String activityTicket) {
        this.activityTicket = activityTicket;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

}
