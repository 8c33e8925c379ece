/*
 * Carries card status flags and two time strings from the server. It also decides from
 * next_join_time whether that date still lies in the future.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserRCardFlagResponseBean implements Serializable {

    /**
     * The status ints read as 0 when their keys are absent.
     */
    @SerializedName("apply_card_status")
    private int applyCardStatus;
    /**
     * 用户存在的时间
     */
    @SerializedName("user_exist_time")
    private String userExistTime;
    /**
     * 下次申请日期
     */
    @SerializedName("next_join_time")
    private String nextJoinTime;

    @SerializedName("network_card_status")
    private int networkCardStatus;

    public int getNetworkCardStatus() {
        return networkCardStatus;
    }

    public void setNetworkCardStatus(int networkCardStatus) {
        this.networkCardStatus = networkCardStatus;
    }

    public void setApplyCardStatus(int applyCardStatus) {
        this.applyCardStatus = applyCardStatus;
    }

    public int getApplyCardStatus() {
        return applyCardStatus;
    }

    public String getNextJoinTime() {
        return nextJoinTime;
    }

    public void setNextJoinTime(String nextJoinTime) {
        this.nextJoinTime = nextJoinTime;
    }

    public void setUserExistTime(String userExistTime) {
        this.userExistTime = userExistTime;
    }

    public String getUserExistTime() {
        return userExistTime;
    }

    /**
     * Returns false when nextJoinTime is null or cannot be parsed; a parse failure is printed and
     * then swallowed. Otherwise the yyyy-MM-dd text becomes local midnight of that day. Tomorrow's
     * date therefore gives true, while today's date gives false because that midnight has already
     * passed. parse reads only the leading date, so trailing text such as a time is ignored. A new
     * formatter is built on every call, so no instance is shared between threads.
     */
    public boolean isStringTimeAfterNow(){
        if (nextJoinTime == null){
            return false;
        }

        try {
            String strTime = nextJoinTime;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date dateOrgin = format.parse(strTime);
            Date dateNow = new Date();
            return dateOrgin.after(dateNow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
