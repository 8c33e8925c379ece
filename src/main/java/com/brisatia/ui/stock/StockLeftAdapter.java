/*
 * Fills each left-column row with a stock's product name and IPO code. It adds a tag reading 新
 * when the listing time is within half a year and 次新 otherwise.
 */
package com.brisatia.ui.stock;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetStockListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class StockLeftAdapter extends BaseQuickAdapter<GetStockListResponseBean.ListBean,
        CommonViewHolder> {

    public StockLeftAdapter() {
        super(R.layout.stock_left_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetStockListResponseBean.ListBean item) {
        // The tag's visibility comes from DateUtils.isInOneYear on the same listing time, applied
        // through setGone.
        helper.setText(R.id.stock_left_title, item.getProduct())
                .setText(R.id.stock_left_code, item.getIpoCode())
                .setText(R.id.stock_left_type, DateUtils.isInHalfYear(item.getListingTime())
                        ? "新" : "次新")
                .setGone(R.id.stock_left_type, DateUtils.isInOneYear(item.getListingTime()));
    }
}
