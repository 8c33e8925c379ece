/*
 * Parameters for a channel information list: ticket, loading type, time interval, num and
 * industry. All are strings written by Gson under the annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//渠道资讯请求实体类
public class ChannelInformationRequestBean extends BaseRequestBean {

    /**
     * Ticket takes the place of the channel_id used by ChannelActivityRequestBean, and the other
     * four keys match that class.
     */
    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("loading_type")
    private String mLoadingType;

    @SerializedName("time_interval")
    private String mTimeInterval;

    /**
     * No range or format is checked here for num or the other fields.
     */
    @SerializedName("num")
    private String mNum;

    @SerializedName("industry")
    private String mIndustry;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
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
