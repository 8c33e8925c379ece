/*
 * Builds a log request that holds a device id, a page_sn and an action. The device id is filled in
 * at construction by getDeviceId. That method prefers the value stored in shared preferences, and
 * when that is empty it reads the platform ANDROID_ID setting and saves what it gets.
 */
package com.brisatia.common.bean.request;

import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.utils.SPrefUtils;

public class AddUeLogRequestBean extends BaseRequestBean {

    /**
     * Field initializers run on every construction, so each new instance does the preference
     * lookup; setDevice can replace the result afterwards.
     */
    @SerializedName("device")
    private String mDevice = getDeviceId();

    /**
     * Returns the cached Android ID, reading and caching it on first use.
     */
    public String getDeviceId() {
        String deviceId = SPrefUtils.loadAndroidID(BaseApplication.getApplication());
        if (TextUtils.isEmpty(deviceId)) {
            // If the value read here is empty it is still saved, and the next call finds the cache
            // empty again and repeats the lookup.
            deviceId = Settings.System.getString(
                    BaseApplication.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            SPrefUtils.saveAndroidID(BaseApplication.getApplication(), deviceId);
        }
        return deviceId;
    }
    @SerializedName("page_sn")
    private String mPageSn;
    @SerializedName("action")
    private String mAction;

    public void setDevice(String device) {
        mDevice = device;
    }

    public String getPageSn() {
        return mPageSn;
    }

    public void setPageSn(String pageSn) {
        mPageSn = pageSn;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }
}
