/*
 * Parameters for a channel activity list: channel id, loading type, time interval, num and
 * industry. All are strings sent by Gson under the annotated keys with the base fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//渠道活动请求实体类
public class ChannelActivityRequestBean extends BaseRequestBean {

    /**
     * Shares loading_type, time_interval, num and industry with ChannelInformationRequestBean, but
     * this class sends channel_id where that one sends ticket.
     */
    @SerializedName("channel_id")
    private String mChannelId;

    @SerializedName("loading_type")
    private String mLoadingType;

    @SerializedName("time_interval")
    private String mTimeInterval;

    /**
     * Num is a string, so a count such as 10 is passed as "10".
     */
    @SerializedName("num")
    private String mNum;

    @SerializedName("industry")
    private String mIndustry;

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public String getLoadingType() {
        return mLoadingType;
    }

    public void setLoadingType(String loadingType) {
        mLoadingType = loadingType;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
        mIndustry = industry;
    }

}
