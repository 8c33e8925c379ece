/*
 * Binds each income or expenditure entry to one row of the wallet_income_item layout.
 * BaseQuickAdapter inflates that layout per row and calls convert for each item, which fills in
 * the title, the content, a signed yuan amount coloured by direction and a formatted creation
 * time.
 */
package com.brisatia.ui.mine_wallet.income;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.IncomeExpenditureResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class IncomeAdapter extends BaseQuickAdapter<IncomeExpenditureResponseBean.ListBean, CommonViewHolder> {

    public IncomeAdapter() {
        // Every row is inflated from this layout, so each view id set in convert must exist in it.
        super(R.layout.wallet_income_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, IncomeExpenditureResponseBean.ListBean item) {

        // opFlag "1" marks an incoming amount (green, "+"), anything else an outgoing one (red, "-")
        helper.setText(R.id.income_item_title, item.getEvent())
                .setText(R.id.income_item_content, item.getContent())
                .setText(R.id.income_item_money, (TextUtils.equals(item.getOpFlag(), "1") ? "+ " : "- ") + "￥" + item.getCash())
                .setTextColor(R.id.income_item_money, ContextCompat.getColor(mContext, TextUtils.equals(item.getOpFlag(), "1") ? R.color.text_color_green : R.color.text_color_red))
                .setText(R.id.income_item_time, DateUtils.formatPointYearMonthDayHourMinute(item.getCreateTime()));

    }
}
