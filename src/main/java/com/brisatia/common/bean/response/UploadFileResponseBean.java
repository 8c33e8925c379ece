/*
 * Maps an upload response whose list key holds one object rather than an array, so it parses into
 * a single ListBean rather than a collection. That object describes the stored file: its names,
 * extension, link, upload path, md5 text and size. Every getter returns its field as parsed, with
 * no default for missing keys.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadFileResponseBean implements Serializable {

    /**
     * Typed as one ListBean despite the key name, so the server's list value must be a JSON
     * object; an array here does not fit this field.
     */
    @SerializedName("list")
    private ListBean mList;

    public ListBean getList() {
        return mList;
    }

    public void setList(ListBean mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("file_name")
        private String mFileName;
        @SerializedName("ext")
        private String mExt;
        @SerializedName("link")
        private String mLink;
        @SerializedName("savename")
        private String mSavename;
        @SerializedName("name")
        private String mName;
        /**
         * The md5 value is kept as the text the server sent; nothing in this class checks it
         * against a file.
         */
        @SerializedName("md5")
        private String mMd5;
        /**
         * Size is parsed as an int, so a missing key reads as 0, the same as a sent 0, and a value
         * beyond int range does not fit this field.
         */
        @SerializedName("size")
        private int mSize;
        @SerializedName("upload_path")
        private String mUploadPath;

        public String getExt() {
            return mExt;
        }

        public void setExt(String mExt) {
            this.mExt = mExt;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public int getSize() {
            return mSize;
        }

        public void setSize(int mSize) {
            this.mSize = mSize;
        }

        public String getUploadPath() {
            return mUploadPath;
        }

        public void setUploadPath(String mUploadPath) {
            this.mUploadPath = mUploadPath;
        }

        public String getFileName() {
            return mFileName;
        }

        public void setFileName(String mFileName) {
            this.mFileName = mFileName;
        }

        public String getSavename() {
            return mSavename;
        }

        public void setSavename(String mSavename) {
            this.mSavename = mSavename;
        }

        public String getMd5() {
            return mMd5;
        }

        public void setMd5(String mMd5) {
            this.mMd5 = mMd5;
        }

        public String getLink() {
            return mLink;
        }

        public void setLink(String mLink) {
            this.mLink = mLink;
        }
    }
}
