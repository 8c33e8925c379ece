/*
 * Request body whose five fields fill themselves in when an object is built. Each field
 * initializer calls one of the getters below, so a new instance already holds the device id, OS
 * version, OS name, model name and brand.
 */
package com.brisatia.common.bean.request;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.utils.RomUtils;
import com.brisatia.common.utils.SPrefUtils;

/**
 * 设备信息
 */
public class ReportUserDeviceRequestBean extends BaseRequestBean {

    @SerializedName("zw_deviceid")
    private String zw_deviceid = getDeviceId();
    @SerializedName("zw_osversion")
    private String zw_osversion = getOsVersion();
    @SerializedName("zw_os")
    private String zw_os = getOsName();
    @SerializedName("zw_devicename")
    private String zw_devicename = getDeviceName();
    @SerializedName("zw_brand")
    private String zw_brand = getBrandName();

    public String getDeviceId() {
        // Uses the value from SPrefUtils.loadAndroidID when it is non-empty; otherwise it reads
        // the ANDROID_ID setting and stores that value with SPrefUtils.saveAndroidID.
        // TextUtils.isEmpty treats null and empty alike, so an empty result is read again on the
        // next call.
        String android_id = SPrefUtils.loadAndroidID(BaseApplication.getApplication());
        if (TextUtils.isEmpty(android_id)) {
            android_id = Settings.System.getString(BaseApplication.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
            SPrefUtils.saveAndroidID(BaseApplication.getApplication(), android_id);
        }
        return android_id;
    }

    public String getOsVersion() {
        return RomUtils.getRomInfo().getVersion();
    }

    public String getOsName() {
        return RomUtils.getRomInfo().getOsName();
    }

    public String getDeviceName() {
        return RomUtils.getRomInfo().getMarketModelName();
    }

    public String getBrandName() {
        return Build.BRAND;
    }

}
