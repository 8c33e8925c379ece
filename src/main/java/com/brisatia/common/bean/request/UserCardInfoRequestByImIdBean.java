/*
 * Carries one im_id string, which Gson writes under the same key, through accessors named setImid
 * and getImid.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserCardInfoRequestByImIdBean extends BaseRequestBean{

    @SerializedName("im_id")
    private String im_id;


    public void setImid(String imid)
    {
        this.im_id = imid;
    }

    public String getImid()
    {
        return  im_id;
    }
}
