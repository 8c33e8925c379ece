/*
 * Wraps the JSON list array as SecuritiesChartBean items; getList returns null when the key is
 * absent, and setList swaps in the given reference without copying.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.detail.securities.SecuritiesChartBean;

import java.io.Serializable;
import java.util.List;

public class GetProfitFormPicResponseBean implements Serializable {

    @SerializedName("list")
    private List<SecuritiesChartBean> mList;

    public List<SecuritiesChartBean> getList() {
        return mList;
    }

    public void setList(List<SecuritiesChartBean> list) {
        mList = list;
    }

}
