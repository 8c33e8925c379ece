package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged notes query: num and page ints default to 0. anonymous_flag and type are strings, so the
 * anonymity filter here is text, not the int used when creating a note.
 */
public class NotesListRequestBean extends BaseRequestBean {
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;
    @SerializedName("anonymous_flag")
    private String mAnonymousFlag;
    @SerializedName("type")
    private String mType;

    public void setNum(int num) {
        mNum = num;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setAnonymousFlag(String anonymousFlag) {
        mAnonymousFlag = anonymousFlag;
    }

    public void setType(String type) {
        mType = type;
    }
}
