/*
 * Parameters for a banner request: source profile type, banner use and ticket, serialized by Gson
 * under the annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//IOSbanner控制
public class BannerIosRequestBean extends BaseRequestBean{

    @SerializedName("source_profile_type")
    private String mSourceProfileType;

    @SerializedName("banner_use")
    private String mBannerUse;

    /**
     * Ticket and source profile type have setters only, so they are read solely through Gson
     * serialization.
     */
    @SerializedName("ticket")
    private String mTicket;

    public String getBannerUse() {
        return mBannerUse;
    }

    public void setBannerUse(String bannerUse) {
        mBannerUse = bannerUse;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setSourceProfileType(String sourceProfileType) {
        mSourceProfileType = sourceProfileType;
    }
}
