/*
 * Holds start_id, end_id and loading_type strings for a recommended-activity load request, each
 * mapped by Gson to its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class YueDuRecommendActivityRequestBean extends BaseRequestBean {
    @SerializedName("start_id")
    private String mStartId;
    @SerializedName("end_id")
    private String mEndId;
    @SerializedName("loading_type")
    private String mLoadingType;

    public String getStartId() {
        return mStartId;
    }

    public void setStartId(String startId) {
        mStartId = startId;
    }

    public String getEndId() {
        return mEndId;
    }

    public void setEndId(String endId) {
        mEndId = endId;
    }

    /**
     * Only loading type is null-safe; the id getters still return null when unset.
     */
    public String getLoadingType() {
        return mLoadingType == null ? "" : mLoadingType;
    }

    public void setLoadingType(String loadingType) {
        mLoadingType = loadingType;
    }
}
