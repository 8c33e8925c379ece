/*
 * Request to collect a file, carrying its file id, its file type and a collect value.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//收藏PDF实体
public class CollectPdfRequestBean extends BaseRequestBean{

    @SerializedName("fileid")
    private String mFileid;

    /**
     * Collect is an int, so it is written as 0 when never set, while fileid and filetype are left
     * out when null.
     */
    @SerializedName("collect")
    private int mCollect;


    @SerializedName("filetype")
    private String mFiletype;

    public String getFiletype() {
        return mFiletype;
    }

    public void setFiletype(String filetype) {
        mFiletype = filetype;
    }

    public String getFileid() {
        return mFileid;
    }

    public void setFileid(String fileid) {
        mFileid = fileid;
    }

    public int getCollect() {
        return mCollect;
    }

    public void setCollect(int collect) {
        mCollect = collect;
    }

}
