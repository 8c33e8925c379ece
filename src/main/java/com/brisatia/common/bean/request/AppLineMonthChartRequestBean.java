/*
 * Request for an app month chart that carries only the app id under app_id, besides the base
 * fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//APP图表月请求实体类
public class AppLineMonthChartRequestBean extends BaseRequestBean {

    @SerializedName("app_id")
    private String mAppId;

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

}
