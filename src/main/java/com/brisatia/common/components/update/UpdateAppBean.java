/*
 * Carries the data of one new version: the force flag, the package URL, the version name, the
 * change text, the target path and a checksum. It has a getter and setter per field.
 * DownloadService takes it to build the download request and to get the target file.
 */
package com.brisatia.common.components.update;

import java.io.Serializable;

/**
 * 新版本信息，经 Bundle 传给升级弹窗
 */
public class UpdateAppBean implements Serializable {
    private boolean isConstraint;
    /**
     * DownloadService builds its request from this URL. A URL that OkHttp cannot parse makes
     * Request.Builder.url throw before any download starts.
     */
    private String mApkFileUrl;
    private String mNewVersion;
    private String mContent;
    private String mTargetPath;
    private String mNewMd5;

    public boolean isConstraint() {
        return isConstraint;
    }

    public void setConstraint(boolean constraint) {
        isConstraint = constraint;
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

    public String getTargetPath() {
        return mTargetPath;
    }

    public void setTargetPath(String targetPath) {
        mTargetPath = targetPath;
    }

    public String getNewMd5() {
        return mNewMd5;
    }

    public void setNewMd5(String newMd5) {
        mNewMd5 = newMd5;
    }
}
