/*
 * Friend application request that names the target by person_id and usercode. Both are strings
 * serialized under those keys with the inherited base fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ApplyFriendsRequestBean extends BaseRequestBean {
	
	@SerializedName("person_id")
	private String personId;
	
	@SerializedName("usercode")
	private String usercode;

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

}
