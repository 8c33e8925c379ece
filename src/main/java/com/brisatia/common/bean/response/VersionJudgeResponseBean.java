/*
 * Holds the result of a version check: a state code, a version string, content text, a download
 * address and its md5, plus several int flags and a company_kefu_id string. Every value comes
 * straight from Gson parsing, with no checks. Int fields read 0 when their keys are absent, and
 * string fields read null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionJudgeResponseBean implements Serializable{

    @SerializedName("company_kefu_id")
    private String mCompanyKeFuId;
    /**
     * The *_remove flags and need_show_update_card are ints, so an absent key gives 0, the same as
     * a 0 the server sent.
     */
    @SerializedName("old_message_remove")
    private int mOldMessageRemove;
    @SerializedName("sub_remove")
    private int mSubRemove;
    @SerializedName("lastest_race_remove")
    private int mLastestRaceRemove;
    @SerializedName("need_show_update_card")
    private int mNeedShowUpdateCard;
    /**
     * state is a bare int with no named constants in this class.
     */
    @SerializedName("state")
    private int mState;
    @SerializedName("version")
    private String mVersion;
    @SerializedName("content")
    private String mContent;
    @SerializedName("download_address")
    private String mDownloadAddress;
    /**
     * The md5 is only stored; nothing in this class hashes a downloaded file or compares it
     * against this value.
     */
    @SerializedName("download_md5")
    private String mDownloadMd5;

    public int getNeedShowUpdateCard() {
        return mNeedShowUpdateCard;
    }

    public void setNeedShowUpdateCard(int mNeedShowUpdateCard) {
        this.mNeedShowUpdateCard = mNeedShowUpdateCard;
    }

    public int getOldMessageRemove() {
        return mOldMessageRemove;
    }

    public void setOldMessageRemove(int mOldMessageRemove) {
        this.mOldMessageRemove = mOldMessageRemove;
    }

    /**
     * Sub-remove and lastest-race-remove have getters but no setters, so only parsing sets them.
     */
    public int getSubRemove() {
        return mSubRemove;
    }

    public int getLastestRaceRemove() {
        return mLastestRaceRemove;
    }

    public int getState() {
        return mState;
    }

    public String getCompanyKeFuId() {
        return mCompanyKeFuId;
    }

    public void setCompanyKeFuId(String mCompanyKeFuId) {
        this.mCompanyKeFuId = mCompanyKeFuId;
    }

    public void setState(int mState) {
        this.mState = mState;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getDownloadAddress() {
        return mDownloadAddress;
    }

    public void setDownloadAddress(String mDownloadAddress) {
        this.mDownloadAddress = mDownloadAddress;
    }

    public String getDownloadMd5() {
        return mDownloadMd5;
    }

    public void setDownloadMd5(String mDownloadMd5) {
        this.mDownloadMd5 = mDownloadMd5;
    }
}
