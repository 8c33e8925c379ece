/*
 * Request for binding a mobile number. The mobile and code are given at construction, and uuid and
 * unionid are set afterward. Gson writes all four under the annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//绑定手机号实体类
public class BindPhoneRequestBean extends BaseRequestBean{
    /**
     * The uuid key here is separate from the app_uuid key that the base class fills.
     */
    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("unionid")
    private String mUnionid;

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("code")
    private String mCode;

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public BindPhoneRequestBean(String mobile, String code) {
        super();
        mMobile = mobile;
        mCode = code;
    }

    public void setUUid(String uuid) {
        mUuid = uuid;
    }

    public void setUnionid(String unionid) {
        mUnionid = unionid;
    }
}
