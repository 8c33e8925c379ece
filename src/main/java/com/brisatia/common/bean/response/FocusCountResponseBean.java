/*
 * Holds four counters, activity, focus, fans and praise, each read by Gson as a String through its
 * SerializedName key and exposed through plain getters and setters.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FocusCountResponseBean implements Serializable {

    /**
     * activity_count : 0
     * focus_count : 100
     * fans_count : 0
     * praise_count : 333
     */

    @SerializedName("activity_count")
    private String mActivityCount;
    /**
     * A JSON number such as 100 arrives as "100". Integer.parseInt is needed for arithmetic, and
     * it throws on null, which is what a missing key leaves.
     */
    @SerializedName("focus_count")
    private String mFocusCount;
    @SerializedName("fans_count")
    private String mFansCount;
    @SerializedName("praise_count")
    private String mPraiseCount;

    public String getActivityCount() {
        return mActivityCount;
    }

    public void setActivityCount(String activityCount) {
        this.mActivityCount = activityCount;
    }

    public String getFocusCount() {
        return mFocusCount;
    }

    public void setFocusCount(String focusCount) {
        this.mFocusCount = focusCount;
    }

    public String getFansCount() {
        return mFansCount;
    }

    public void setFansCount(String fansCount) {
        this.mFansCount = fansCount;
    }

    public String getPraiseCount() {
        return mPraiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.mPraiseCount = praiseCount;
    }
}
