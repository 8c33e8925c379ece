package com.brisatia.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonResultItem implements Serializable {
    @SerializedName("id")
    private String mId;
    @SerializedName("user_code")
    private String mUserCode;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setUserCode(String userCode) {
        mUserCode = userCode;
    }
}
