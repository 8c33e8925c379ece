/*
 * Holds one user code, which Gson writes under the JSON key "usercode", with a plain setter and
 * getter.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserCardInfoRequestBean extends BaseRequestBean{

    //usercode


    @SerializedName("usercode")
    private String mUserCode;


    public void setUserCode(String userCode)
    {
        this.mUserCode = userCode;
    }

    public String getUserCode()
    {
        return  mUserCode;
    }
}
