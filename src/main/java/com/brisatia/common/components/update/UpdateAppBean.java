package com.brisatia.common.components.update;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    @SerializedName("constraint")
    private boolean mConstraint;
    @SerializedName("apk_file_url")
    private String mApkFileUrl;
    @SerializedName("new_version")
    private String mNewVersion;
    @SerializedName("content")
    private String mContent;
    @SerializedName("target_path")
    private String mTargetPath;
    @SerializedName("new_md5")
    private String mNewMd5;

    public boolean isConstraint() {
        return mConstraint;
    }

    public void setConstraint(boolean constraint) {
        mConstraint = constraint;
    }

    public String getApkFileUrl() {
        return mApkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        mApkFileUrl = apkFileUrl;
    }

    public String getNewVersion() {
        return mNewVersion;
    }

    public void setNewVersion(String newVersion) {
        mNewVersion = newVersion;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setTargetPath(String targetPath) {
        mTargetPath = targetPath;
    }

    public void setNewMd5(String newMd5) {
        mNewMd5 = newMd5;
    }
}
