/*
 * Request body with one string field, sent by Gson as filed_list and set through setfiledList.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SaveUserRCardRequest extends BaseRequestBean {
    @SerializedName("filed_list")
    private String filed_list;

    public void setfiledList(String data){
        filed_list = data;
    }

    public String getFiledList(){
        return filed_list;
    }

}
