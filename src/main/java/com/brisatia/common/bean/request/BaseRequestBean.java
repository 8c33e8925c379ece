/*
 * Common request parameters that each request bean here extends: a debug flag, ptype, version and
 * a device identifier. The constructor fills the identifier at creation, so each subclass calling
 * super() has it before any setter runs.
 */
package com.brisatia.common.bean.request;

import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.utils.PrivateUtils;
import com.brisatia.common.utils.SPrefUtils;

import java.io.Serializable;
import java.util.Random;

/**
 * 基础请求参数实体类
 */

public class BaseRequestBean implements Serializable {
    /**
     * Starts at -1 until set, and as an int it is written even when unset.
     */
    @SerializedName("debug")
    private int debug = -1; //测试标识
    @SerializedName("ptype")
    private String ptype;
    @SerializedName("version")
    private String version; //版本号
    @SerializedName("app_uuid")
    private String appUuid; //机器 UUID

    public BaseRequestBean() {
        super();
        appUuid = getAppUuidFunc();
    }

    // 同意隐私协议后使用缓存的 ANDROID_ID，否则返回随机数
    private String getAppUuidFunc() {
        if (PrivateUtils.isAgreePrivate(BaseApplication.getApplication())) {
            String udid = SPrefUtils.loadAndroidID(BaseApplication.getApplication());
            if (TextUtils.isEmpty(udid)) {
                // The value read here is saved, so later beans load it from preferences instead of
                // reading settings again.
                udid = Settings.System.getString(BaseApplication.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
                SPrefUtils.saveAndroidID(BaseApplication.getApplication(), udid);
            }
            return udid;
        } else {
            // Before privacy consent no device id is read. Each call returns a fresh random int as
            // text, possibly negative such as "-57", so the value differs between requests.
            return Integer.toString(new Random().nextInt());
        }
    }

    public int getDebug() {
        return debug;
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppUuid() {
        return appUuid;
    }

    public void setAppUuid(String appUuid) {
        this.appUuid = appUuid;
    }


}
