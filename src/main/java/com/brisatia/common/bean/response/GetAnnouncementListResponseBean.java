/*
 * Parses a count string and a list of announcement items, reusing the ListBean nested in
 * ShowCompanyAnnouncementResponseBean as the item type. Nothing here ties count to the list's
 * size, and either getter returns null when its key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetAnnouncementListResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ShowCompanyAnnouncementResponseBean.ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ShowCompanyAnnouncementResponseBean.ListBean> getList() {
        return mList;
    }

    public void setList(List<ShowCompanyAnnouncementResponseBean.ListBean> mList) {
        this.mList = mList;
    }
}
