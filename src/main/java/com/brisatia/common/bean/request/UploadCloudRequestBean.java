/*
 * Describes one file through seven strings, md5, name, size, upload_path, savename, url and ext,
 * which Gson writes under those keys. Each value has its own getter and setter, and no value
 * depends on another, so callers set whichever values they have before the bean is serialized.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UploadCloudRequestBean extends BaseRequestBean {

    @SerializedName("md5")
    private String mMd5;

    @SerializedName("name")
    private String mName;

    /**
     * Size is a String, so the caller must turn any number into text before calling setSize.
     */
    @SerializedName("size")
    private String mSize;

    @SerializedName("upload_path")
    private String mUploadPath;

    @SerializedName("savename")
    private String mSavename;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("ext")
    private String mExt;

    public String getMd5() {
        return mMd5;
    }

    public void setMd5(String md5) {
        mMd5 = md5;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getUploadPath() {
        return mUploadPath;
    }

    public void setUploadPath(String uploadPath) {
        mUploadPath = uploadPath;
    }

    public String getSavename() {
        return mSavename;
    }

    public void setSavename(String savename) {
        mSavename = savename;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getExt() {
        return mExt;
    }

    public void setExt(String ext) {
        mExt = ext;
    }
}
