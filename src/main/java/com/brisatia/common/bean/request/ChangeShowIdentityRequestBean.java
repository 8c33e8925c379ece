/*
 * Request with a ticket and a work_exp_id. Neither field has SerializedName, so Gson writes both
 * under their own field names.
 */
package com.brisatia.common.bean.request;

public class ChangeShowIdentityRequestBean extends BaseRequestBean{

    private String ticket;
    private String work_exp_id;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getWork_exp_id() {
        return work_exp_id;
    }

    public void setWork_exp_id(String work_exp_id) {
        this.work_exp_id = work_exp_id;
    }
}
