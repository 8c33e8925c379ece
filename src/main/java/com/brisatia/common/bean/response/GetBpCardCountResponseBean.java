/*
 * Holds eight counters as ints and answers whether a dot should be shown. Gson writes the int
 * fields directly from the JSON keys, while most hand-written setters take Strings and convert
 * them. showDot reads only the system notification, activity notification and tag subscription
 * counts; the bp, exchange card, apply, send and system send counts do not affect it.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBpCardCountResponseBean implements Serializable {
    @SerializedName("bp_count")
    private int bpCount;
    @SerializedName("exchange_card_count")
    private int exchangeCardCount;
    @SerializedName("apply_count")
    private int applyCount;

    /**
     * This is the only counter with an int setter; all the other setters take Strings.
     */
    @SerializedName("tag_subscription_count")
    private int tagSubScriptionCount;
    @SerializedName("system_send_count")
    private int systemSendCount;

    public int getTagSubScriptionCount() {
        return tagSubScriptionCount;
    }

    public void setTagSubScriptionCount(int tagSubScriptionCount) {
        this.tagSubScriptionCount = tagSubScriptionCount;
    }

    @SerializedName("send_count")
    private int sendCount;
    @SerializedName("system_notification_count")
    private int systemNotificationCount;
    @SerializedName("activity_notifi_count")
    private int activityNotifiCount;

    public int getBpCount() {
        return bpCount;
    }

    /**
     * Integer.valueOf throws NumberFormatException for null, an empty string or non-numeric text
     * such as "3.0", and the boxed result is unboxed into the int field. Every String setter in
     * this class behaves the same way.
     */
    public void setBpCount(String bpCount) {
        this.bpCount = Integer.valueOf(bpCount);
    }

    public int getExchangeCardCount() {
        return exchangeCardCount;
    }

    public void setExchangeCardCount(String exchangeCardCount) {
        this.exchangeCardCount = Integer.valueOf(exchangeCardCount);
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = Integer.valueOf(applyCount);
    }

    public int getSystemSendCount() {
        return systemSendCount;
    }

    public void setSystemSendCount(String systemSendCount) {
        this.systemSendCount = Integer.valueOf(systemSendCount);
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(String sendCount) {
        this.sendCount = Integer.valueOf(sendCount);
    }

    public int getSystemNotificationCount() {
        return systemNotificationCount;
    }

    public void setSystemNotificationCount(String systemNotificationCount) {
        this.systemNotificationCount = Integer.valueOf(systemNotificationCount);
    }

    public int getActivityNotifiCount() {
        return activityNotifiCount;
    }

    public void setActivityNotifiCount(String activityNotifiCount) {
        this.activityNotifiCount = Integer.valueOf(activityNotifiCount);
    }

    /**
     * Returns true when the sum of the three counters is positive. For example, 0 + 2 + 0 = 2
     * gives true, and all zeros give false.
     */
    public boolean showDot() {
        return systemNotificationCount + activityNotifiCount + tagSubScriptionCount > 0;
    }
}
