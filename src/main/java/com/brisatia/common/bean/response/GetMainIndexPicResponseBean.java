/*
 * Wraps one Gson-parsed list of SecuritiesChartBean items, the same shape as
 * GetFinanceDebtPicResponseBean; the list is null when "list" is missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.detail.securities.SecuritiesChartBean;

import java.io.Serializable;
import java.util.List;

public class GetMainIndexPicResponseBean implements Serializable {
    @SerializedName("list")
    private List<SecuritiesChartBean> mList;

    public List<SecuritiesChartBean> getList() {
        return mList;
    }

    public void setList(List<SecuritiesChartBean> list) {
        mList = list;
    }
}
