/*
 * Binds each withdrawal record to one wallet_transfer_item row. convert maps the numeric status to
 * a description, a status label and a colour, then sets these along with the amount and a
 * formatted creation time.
 */
package com.brisatia.ui.mine_wallet.transfer;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.TransferListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class TransferAdapter extends BaseQuickAdapter<TransferListResponseBean.ListBean, CommonViewHolder> {

    public TransferAdapter() {
        super(R.layout.wallet_transfer_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, TransferListResponseBean.ListBean item) {

        String content = "";
        int statusTextColorId = 0;
        String statusTextContent = "";

        // The status string is parsed here, so a non-numeric value throws NumberFormatException
        // before any view is set.
        switch (Integer.valueOf(item.getStatus())) {
            // Statuses -2 and -1 share one branch, whose text says the money was returned to the
            // balance and whose label says refunded.
            case -2:
            case -1:
                content = "微信到账失败，金额已返回至您的余额。\n客服人员会联系您处理";
                statusTextColorId = R.color.text_level_3;
                statusTextContent = "已退款";
                break;
            case 0:
                content = "提现申请正在处理中，请耐心等候...";
                statusTextColorId = R.color.text_color;
                statusTextContent = "处理中";
                break;
            case 1:
                content = "提现成功";
                statusTextColorId = R.color.text_color_green;
                statusTextContent = "已到账";
                break;
        }

        // A status outside -2..1 leaves content and label empty and the colour id at 0. The colour
        // is then passed as 0 without a lookup, because ContextCompat.getColor would throw for
        // resource id 0.
        helper.setText(R.id.transfer_item_title, "提现金额：￥" + item.getAmount())
                .setText(R.id.transfer_item_content, content)
                .setText(R.id.transfer_item_status, statusTextContent)
                .setTextColor(R.id.transfer_item_status, statusTextColorId == 0 ? 0 : ContextCompat.getColor(mContext, statusTextColorId))
                .setText(R.id.transfer_item_time, DateUtils.formatWordHourMinuteOrMonthDayHourMinute(item.getCreateTime()));
    }
}
