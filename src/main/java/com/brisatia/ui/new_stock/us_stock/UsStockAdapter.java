/*
 * Binds each list item to one row of the shared stock_item layout, with the type string passed at
 * construction choosing the fields. "新股上市" rows show the code, listing date, trading board and a
 * money figure, plus a quote, change and close that share one sign and colour. "新股申报" rows show
 * the business, revenue, profit, board and filing date. Any other type leaves rows exactly as the
 * layout inflates them.
 */
package com.brisatia.ui.new_stock.us_stock;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowStockUsCompanyResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class UsStockAdapter extends BaseQuickAdapter<ShowStockUsCompanyResponseBean.ListBean, CommonViewHolder> {
    /**
     * Fixed at construction and checked on every bind; only the two case labels produce filled
     * rows.
     */
    private String type;

    public UsStockAdapter(String type) {
        // Both branches fill the same layout, so they differ only in which views they fill, show
        // or hide.
        super(R.layout.stock_item);
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(CommonViewHolder helper, ShowStockUsCompanyResponseBean.ListBean item) {

        // A switch on a String calls equals on it, so a null type throws NullPointerException when
        // the first row binds.
        switch (type) {
            case "新股上市":
                // setGone(id, false) hides the income and profit views, and setGone(id, true)
                // shows the market time, quote, change and close. A "-" in getChange() drops the
                // "+" prefix and picks green, and anything else picks red. So change "-0.35" shows
                // "-0.35" in green, and change "0.80" with chg "1.5" shows "+0.80" and "+1.5%" in
                // red.
                helper.setText(R.id.stock_title, item.getProduct())
                        .setText(R.id.stock_content, item.getIpoCode())
                        .setGone(R.id.stock_income, false)
                        .setGone(R.id.stock_income_money, false)
                        .setText(R.id.stock_market_time_text, "上市时间")
                        .setGone(R.id.stock_market_time_text, true)
                        .setGone(R.id.stock_profit_money, false)
                        .setGone(R.id.stock_profit_income, false)
                        .setGone(R.id.stock_market_time, true)
                        .setText(R.id.stock_market_time, DateUtils.formatDashToPoint(item.getListingTime()))
                        .setText(R.id.stock_section_site, item.getShangshididian())
                        .setText(R.id.stock_section, "交易板块")
                        .setText(R.id.stock_time_site, TextUtils.equals(item.getMoneyType(), "募资金额") ? item.getShijiMuzi() : item.getMarketValue())//募资金额时显示实际募资,否则显示市值
                        .setText(R.id.stock_time, item.getMoneyType())
                        .setGone(R.id.stock_quote, true)
                        .setText(R.id.stock_quote, (item.getChange().contains("-") ? "" : "+") + item.getChg() + "%")
                        .setTextColor(R.id.stock_quote, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setGone(R.id.stock_change, true)
                        .setText(R.id.stock_change, (item.getChange().contains("-") ? "" : "+") + item.getChange())
                        .setTextColor(R.id.stock_change, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setGone(R.id.stock_close, true)
                        .setTextColor(R.id.stock_close, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setText(R.id.stock_close,item.getClose())
                ;
                break;
            // No visibility is set, because one adapter holds one type and its rows never pass
            // through the show and hide calls above. Profit colour follows a "-" in
            // getNetProfits(): "-120" is green and "85" is red.
            case "新股申报":
                helper.setText(R.id.stock_title, item.getProduct())
                        .setText(R.id.stock_content, item.getYewu())

                        .setText(R.id.stock_income, "营 收")
                        .setText(R.id.stock_profit_income, "利 润")
                        .setText(R.id.stock_income_money, item.getOperatingIncome())
                        .setText(R.id.stock_profit_money, item.getNetProfits())
                        .setTextColor(R.id.stock_profit_money, ContextCompat.getColor(mContext, item.getNetProfits().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))

                        .setText(R.id.stock_section_site, item.getShangshididian())
                        .setText(R.id.stock_section, "交易板块")
                        .setText(R.id.stock_time_site, DateUtils.formatDashToPoint(item.getListingTime()))
                        .setText(R.id.stock_time, "申报时间");
                break;
        }
    }
}
