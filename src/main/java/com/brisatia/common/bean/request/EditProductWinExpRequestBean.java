/*
 * Carries one award entry for a request as a ticket, a winexp_id, an int display_flag and
 * prize_name, prize_date and awards strings, each bound by Gson to its key. Fields a caller never
 * sets keep Java defaults.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditProductWinExpRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("winexp_id")
    private String mWinexpId;

    /**
     * An int, so an unset flag is written as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("display_flag")
    private int mDisplayFlag;

    @SerializedName("prize_name")
    private String mPrizeName;

    /**
     * The date is kept as a String and sent as given; no format is checked here.
     */
    @SerializedName("prize_date")
    private String mPrizeDate;

    @SerializedName("awards")
    private String mAwards;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getWinexpId() {
        return mWinexpId;
    }

    public void setWinexpId(String winexpId) {
        mWinexpId = winexpId;
    }

    public int getDisplayFlag() {
        return mDisplayFlag;
    }

    public void setDisplayFlag(int displayFlag) {
        mDisplayFlag = displayFlag;
    }

    public String getPrizeName() {
        return mPrizeName;
    }

    public void setPrizeName(String prizeName) {
        mPrizeName = prizeName;
    }

    public String getPrizeDate() {
        return mPrizeDate;
    }

    public void setPrizeDate(String prizeDate) {
        mPrizeDate = prizeDate;
    }

    public String getAwards() {
        return mAwards;
    }

    public void setAwards(String awards) {
        mAwards = awards;
    }
}
