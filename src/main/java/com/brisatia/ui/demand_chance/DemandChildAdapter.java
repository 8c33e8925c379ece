/*
 * Fills one row of the demand list with the posting time, the private-message count, the publisher
 * name and the content text. The item's expand flag decides whether the content is clamped to
 * three lines. Clicks on the "more" and name views are registered here so that the presenter's
 * item-child listener receives them.
 */
package com.brisatia.ui.demand_chance;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.DemandSquareResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;

public class DemandChildAdapter extends BaseQuickAdapter<DemandSquareResponseBean.ListBean, CommonViewHolder> {

    public DemandChildAdapter() {
        super(R.layout.demand_child_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, DemandSquareResponseBean.ListBean item) {
        // Any exception while binding a row, for example from the time formatter, is only printed.
        // The row then stays partly filled, and the list keeps working.
        try {
            String time = DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime());
            // Here setGone's flag means visible. A contact count of "5" shows "5人已私信", while "0"
            // hides the message view entirely.
            helper.setText(R.id.demand_child_time, time + "发布")
                .setGone(R.id.demand_child_message, !TextUtils.equals("0", item.getContactCount()))
                .setText(R.id.demand_child_message, item.getContactCount() + "人已私信");

            // Anonymous "0" shows the nickname in text_color. Any other value, including null,
            // shows the flower name in text_level_3.
            helper.setText(R.id.demand_child_name, TextUtils.equals(item.getAnonymous(), "0") ?
                            item.getNickname() : item.getFlowerName())
                    .setTextColor(R.id.demand_child_name,
                        ContextCompat.getColor(mContext, TextUtils.equals(item.getAnonymous(), "0") ?
                            R.color.text_color : R.color.text_level_3))
                    .addOnClickListener(R.id.demand_child_more, R.id.demand_child_name);

            CustomTextView textView = helper.getView(R.id.demand_child_title);
            textView.setText(item.getContent());
            // The expand flag is read on every bind, so toggling it on the item and rebinding the
            // row switches between full text and three lines.
            if (item.isExpand()) {
                textView.setMaxLines(Integer.MAX_VALUE);
            } else {
                textView.setMaxLines(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
