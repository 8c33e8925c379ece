/*
 * Holds the two item lists for one fetch of the stock table, one for the locked left column and
 * one for the scrolling right columns. The presenter fills both with the same response list and
 * replaces them on every page.
 */
package com.brisatia.ui.stock;

import com.brisatia.common.bean.response.GetStockListResponseBean;

import java.util.List;

public class StockBottomBean {

    private List<GetStockListResponseBean.ListBean> mLeftListBean;
    private List<GetStockListResponseBean.ListBean> mRightListBean;

    public List<GetStockListResponseBean.ListBean> getLeftListBean() {
        return mLeftListBean;
    }

    public void setLeftListBean(List<GetStockListResponseBean.ListBean> leftListBean) {
        mLeftListBean = leftListBean;
    }

    public List<GetStockListResponseBean.ListBean> getRightListBean() {
        return mRightListBean;
    }

    public void setRightListBean(List<GetStockListResponseBean.ListBean> rightListBean) {
        mRightListBean = rightListBean;
    }
}
