package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends person_id, an int type and receive_unionid. type goes out as 0 when unset, while the two
 * strings are passed through exactly as given.
 */
public class SendContactRequestBean extends BaseRequestBean {
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("type")
    private int mType;
    @SerializedName("receive_unionid")
    private String mReceiveUnionid;

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setReceiveUnionid(String receiveUnionid) {
        mReceiveUnionid = receiveUnionid;
    }
}
