/*
 * Holds four string parameters that Gson writes under the keys loading_type, time_interval,
 * media_source_id and num, along with whatever it inherits from BaseRequestBean.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MediaSourceActivityRequestBean extends BaseRequestBean {
    @SerializedName("loading_type")
    private String mLoadingType;
    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("media_source_id")
    private String mMediaSourceId;
    @SerializedName("num")
    private String mNum;

    /**
     * Returns "" instead of null, so callers can compare or concatenate without a null check; Gson
     * reads the field directly, so an unset value is still null there.
     */
    public String getLoadingType() {
        return mLoadingType == null ? "" : mLoadingType;
    }

    public void setLoadingType(String loadingType) {
        mLoadingType = loadingType;
    }

    public String getTimeInterval() {
        return mTimeInterval == null ? "" : mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getMediaSourceId() {
        return mMediaSourceId == null ? "" : mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }

    public String getNum() {
        return mNum == null ? "" : mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
