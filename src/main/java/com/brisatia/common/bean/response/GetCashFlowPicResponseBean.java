/*
 * Wraps the response's "list" array as SecuritiesChartBean items, reusing that UI-package type for
 * parsing. getList returns null when the key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.detail.securities.SecuritiesChartBean;

import java.io.Serializable;
import java.util.List;

public class GetCashFlowPicResponseBean implements Serializable {

    @SerializedName("list")
    private List<SecuritiesChartBean> mList;

    public List<SecuritiesChartBean> getList() {
        return mList;
    }

    public void setList(List<SecuritiesChartBean> mList) {
        this.mList = mList;
    }
}
