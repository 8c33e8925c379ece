/*
 * Request with a ticket and an update_register value. The second field has no annotation, so Gson
 * uses its field name as the JSON key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class BusinessRegisterRequestBean extends BaseRequestBean {
	@SerializedName("ticket")
	private String ticket;
	private String update_register;

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getUpdate_register() {
		return update_register;
	}

	public void setUpdate_register(String update_register) {
		this.update_register = update_register;
	}
}
