/*
 * Renders one stock_item row per ListBean, choosing labels and fields from the list type fixed at
 * construction. Every row of one adapter takes the same branch, so views shown for one type are
 * never left over on a recycled row of another. The first three types fill income, profit and time
 * columns; the listing type hides the income and profit columns and shows listing time, price
 * change and close instead.
 */
package com.brisatia.ui.new_stock.a_stock;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowStockACompanyResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class AStockAdapter extends BaseQuickAdapter<ShowStockACompanyResponseBean.ListBean, CommonViewHolder> {
    /**
     * Must equal one of the four case strings for rows to be filled; any other value leaves every
     * row with the layout's own text, and a null value throws when the switch runs.
     */
    private String type;

    public AStockAdapter(String type) {
        super(R.layout.stock_item);

        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowStockACompanyResponseBean.ListBean item) {
        switch (type) {
            // Both disclosure types show operating income and net profit; the profit is green when
            // its text contains a minus sign and red otherwise, so "-1.2" is green and "3.4" red.
            case "新股上会":
                helper.setText(R.id.stock_title, item.getProduct())
                        .setText(R.id.stock_content, item.getYewu())
                        .setText(R.id.stock_income, "营 收")
                        .setText(R.id.stock_income_money, item.getOperatingIncome())
                        .setText(R.id.stock_profit_income, "利 润")
                        .setText(R.id.stock_profit_money, item.getNetProfits())
                        .setTextColor(R.id.stock_profit_money, ContextCompat.getColor(mContext, item.getNetProfits().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setText(R.id.stock_section_site, item.getShangshididian())
                        .setText(R.id.stock_section, "交易板块")
                        .setText(R.id.stock_time_site, DateUtils.formatDashToPoint(item.getListingTime()))
                        .setText(R.id.stock_time, "过会时间");
                break;
            // Same fields and colouring as the previous case; only the label of the time column
            // differs.
            case "新股预披":
                helper.setText(R.id.stock_title, item.getProduct())
                        .setText(R.id.stock_content, item.getYewu())
                        .setText(R.id.stock_income, "营 收")
                        .setText(R.id.stock_income_money, item.getOperatingIncome())
                        .setText(R.id.stock_profit_income, "利 润")
                        .setText(R.id.stock_profit_money, item.getNetProfits())
                        .setTextColor(R.id.stock_profit_money, ContextCompat.getColor(mContext, item.getNetProfits().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setText(R.id.stock_section_site, item.getShangshididian())
                        .setText(R.id.stock_section, "交易板块")
                        .setText(R.id.stock_time_site, DateUtils.formatDashToPoint(item.getListingTime()))
                        .setText(R.id.stock_time, "披露时间");
                break;
            // Subscription rows show the IPO code in place of the business text, the issue price
            // in the income slot, the listing time passed through DateUtils.formatDashToPoint in
            // the profit slot and the expected raise in the time slot.
            case "新股申购":
                helper.setText(R.id.stock_title, item.getProduct())
                        .setText(R.id.stock_content, item.getIpoCode())
                        .setText(R.id.stock_income, "申购价")
                        .setText(R.id.stock_income_money, item.getFaxingJiage())
                        .setText(R.id.stock_profit_income, "申购日")
                        .setText(R.id.stock_profit_money, DateUtils.formatDashToPoint(item.getListingTime()))
                        .setText(R.id.stock_section_site, item.getShangshididian())
                        .setText(R.id.stock_section, "交易板块")
                        .setText(R.id.stock_time_site, item.getYujimuzi())
                        .setText(R.id.stock_time, "预募资额");
                break;
            // With this holder setGone(id, false) hides a view and setGone(id, true) shows it, so
            // income and profit columns disappear while market time, quote, change and close
            // appear. The value column shows the actual raise when moneyType equals "募资金额" and the
            // market value otherwise, and moneyType labels it.
            case "新股上市":
                // Sign and colour of quote, change and close all follow getChange: with no minus
                // sign a "+" is prefixed and the text is red, e.g. change "0.5" and chg "1.2" give
                // "+0.5" and "+1.2%"; a change of "-0.5" gets no prefix and turns green.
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
                        .setText(R.id.stock_time_site, TextUtils.equals(item.getMoneyType(), "募资金额") ? item.getShijiMuzi() : item.getMarketValue())
                        .setText(R.id.stock_time, item.getMoneyType())
                        .setGone(R.id.stock_quote, true)
                        .setText(R.id.stock_quote, (item.getChange().contains("-") ? "" : "+") + item.getChg() + "%")
                        .setTextColor(R.id.stock_quote, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setGone(R.id.stock_change, true)
                        .setText(R.id.stock_change, (item.getChange().contains("-") ? "" : "+") + item.getChange())
                        .setTextColor(R.id.stock_change, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setGone(R.id.stock_close, true)
                        .setTextColor(R.id.stock_close, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setText(R.id.stock_close, item.getClose());
                break;
        }
    }
}
