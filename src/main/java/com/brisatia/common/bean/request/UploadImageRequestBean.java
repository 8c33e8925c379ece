/*
 * Request body whose only field, pic, holds a string passed through unchecked.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UploadImageRequestBean extends BaseRequestBean {
    @SerializedName("pic")
    private String mPic;

    public void setPic(String pic) {
        mPic = pic;
    }
}
