/*
 * Parameters for an app chart detail request: an app id and a time interval. Both are strings sent
 * under the annotated keys together with the base fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * APP曲线图详情请求参数实体类
 */
public class AppDataDetailRequestBean extends BaseRequestBean {

    @SerializedName("app_id")
    private String appId;   //APP ID
    @SerializedName("time_interval")
    private String timeInterval;    //时间段

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
