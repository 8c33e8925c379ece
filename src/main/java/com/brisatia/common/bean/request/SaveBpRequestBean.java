/*
 * Request body of six strings, md5, name, size, savename, url and ext, each written by Gson under
 * the key of the same name.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SaveBpRequestBean extends BaseRequestBean {

    /**
     * Nothing here computes the md5 or checks it against anything; the caller supplies the string.
     */
    @SerializedName("md5")
    private String mMd5;
    @SerializedName("name")
    private String mName;
    /**
     * Size is text, not a number, so setSize("2048") sends "size":"2048" with quotes.
     */
    @SerializedName("size")
    private String mSize;
    @SerializedName("savename")
    private String mSavename;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("ext")
    private String mExt;

    public String getMd5() {
        return mMd5;
    }

    public void setMd5(String mMd5) {
        this.mMd5 = mMd5;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String mSize) {
        this.mSize = mSize;
    }

    public String getSavename() {
        return mSavename;
    }

    public void setSavename(String mSavename) {
        this.mSavename = mSavename;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getExt() {
        return mExt;
    }

    public void setExt(String mExt) {
        this.mExt = mExt;
    }
}
