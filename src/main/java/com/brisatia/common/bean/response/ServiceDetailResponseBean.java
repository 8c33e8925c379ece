/*
 * Holds the detail reply for a single item: its text, timing, poster names, an amount and answer
 * statistics. Each field is bound to a JSON key with Gson's @SerializedName. Only money and is_own
 * are ints, which default to 0. Every other field is a string that stays null when absent, and
 * that includes both counts. Accessors pass values through unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceDetailResponseBean implements Serializable {
    @SerializedName("content")
    private String mContent;
    @SerializedName("create_time")
    private String mCreateTime;
    @SerializedName("flower_name")
    private String mFlowerName;
    @SerializedName("anonymous")
    private String mAnonymous;
    @SerializedName("nickname")
    private String mNickname;
    /**
     * The value is kept as sent. This class does no date parsing and no comparison against
     * create_time.
     */
    @SerializedName("end_time")
    private String mEndTime;
    @SerializedName("money")
    private int mMoney;
    /**
     * This flag is a string while is_own below is an int, so the two are tested differently by
     * type.
     */
    @SerializedName("is_end")
    private String mIsEnd;
    @SerializedName("is_own")
    private int mIsOwn;
    /**
     * Both counts arrive as strings, so arithmetic on them needs explicit parsing plus null
     * handling.
     */
    @SerializedName("correct_person_count")
    private String mCorrectPersonCount;
    @SerializedName("answer_count")
    private String mAnswerCount;

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public int getMoney() {
        return mMoney;
    }

    public void setMoney(int mMoney) {
        this.mMoney = mMoney;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getFlowerName() {
        return mFlowerName;
    }

    public void setFlowerName(String mFlowerName) {
        this.mFlowerName = mFlowerName;
    }

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String mAnonymous) {
        this.mAnonymous = mAnonymous;
    }

    public String getIsEnd() {
        return mIsEnd;
    }

    public void setIsEnd(String mIsEnd) {
        this.mIsEnd = mIsEnd;
    }

    public int getIsOwn() {
        return mIsOwn;
    }

    public void setIsOwn(int mIsOwn) {
        this.mIsOwn = mIsOwn;
    }

    public String getCorrectPersonCount() {
        return mCorrectPersonCount;
    }

    public void setCorrectPersonCount(String mCorrectPersonCount) {
        this.mCorrectPersonCount = mCorrectPersonCount;
    }

    public String getAnswerCount() {
        return mAnswerCount;
    }

    public void setAnswerCount(String mAnswerCount) {
        this.mAnswerCount = mAnswerCount;
    }
}
