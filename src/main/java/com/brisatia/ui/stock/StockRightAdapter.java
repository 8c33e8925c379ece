/*
 * Binds one stock's quote row in the right-hand table, writing each figure as text and coloring
 * price fields red when they are above the previous close and green otherwise. The text "--" marks
 * a missing value, and every other price string is parsed as a float.
 */
package com.brisatia.ui.stock;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetStockListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class StockRightAdapter extends BaseQuickAdapter<GetStockListResponseBean.ListBean, CommonViewHolder> {
    public StockRightAdapter() {
        super(R.layout.stock_right_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetStockListResponseBean.ListBean item) {
        // A missing previous close ("--") leaves the baseline at 0, so any parsed price above zero
        // counts as higher.
        Float lastClose=0f;
        if(!TextUtils.equals(item.getLastClose(),"--")){
            lastClose=Float.valueOf(item.getLastClose());
        }
        // Close, change and percent change all use this flag. It is red only when the close is
        // present and strictly above the baseline: a close of 10.5 against a last close of 10.2
        // gives red, while equal prices give green.
        boolean flag=!TextUtils.equals(item.getClose(),"--")&&Float.valueOf(item.getClose())>lastClose;
        // High and low are each compared with the same baseline on their own, and a "--" high or
        // low is shown in red without being parsed.
        helper.setText(R.id.stock_right_close,item.getClose())
                .setTextColor(R.id.stock_right_close,ContextCompat.getColor(mContext,flag? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_chg,item.getChg())
                .setTextColor(R.id.stock_right_chg,ContextCompat.getColor(mContext,flag? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_change,item.getChange())
                .setTextColor(R.id.stock_right_change,ContextCompat.getColor(mContext,flag? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_amount,item.getAmount())
                .setText(R.id.stock_right_volume,item.getVolume())
                .setText(R.id.stock_right_market,item.getMarketValue())
                .setText(R.id.stock_right_high,item.getHigh())
                .setTextColor(R.id.stock_right_high,ContextCompat.getColor(mContext,TextUtils.equals(item.getHigh(),"--")||Float.valueOf(item.getHigh())>lastClose? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_low,item.getLow())
                .setTextColor(R.id.stock_right_low,ContextCompat.getColor(mContext,TextUtils.equals(item.getLow(),"--")||Float.valueOf(item.getLow())>lastClose? R.color.new_stock_red : R.color.new_stock_green))
                .setText(R.id.stock_right_turn_rate,item.getTurnoverRate())
        ;
    }
}
