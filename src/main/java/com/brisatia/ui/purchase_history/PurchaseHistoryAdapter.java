/*
 * Renders each order row of the purchase history list: the name, a start–end time range, and an
 * invoice label whose text, colour and selected state follow the order's receipt status. The base
 * adapter inflates the row from getItemLayoutId and calls convert for each bound row.
 */
package com.brisatia.ui.purchase_history;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowOrderResponseBean;

import java.util.List;

public class PurchaseHistoryAdapter extends CommonBaseAdapter<ShowOrderResponseBean.ListBean> {
    public PurchaseHistoryAdapter(Context context, List<ShowOrderResponseBean.ListBean> orderResponseBean, boolean isScroll) {
        super(context, orderResponseBean, isScroll);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.purchase_history_item;
    }

    @Override
    protected void convert(ViewHolder holder, ShowOrderResponseBean.ListBean orderBean, int item) {

        TextView title = holder.getView(R.id.purchase_title);
        TextView time = holder.getView(R.id.purchase_time);
        TextView invoice = holder.getView(R.id.purchase_invoice);

        title.setText(orderBean.getName());
        // Start and end are joined by a hyphen with no spaces, so "09:00" and "10:00" show as
        // "09:00-10:00".
        time.setText(orderBean.getStartTime() + "-" +orderBean.getEndTime());

        // The status string is parsed as an int: 0 gives a selected label in the main text colour,
        // 1 and 2 give a muted unselected label that differs only in text, and any other value
        // leaves the recycled view's previous look in place.
        switch (Integer.valueOf(orderBean.getIsReceipt())){
            case 0:
                invoice.setSelected(true);
                invoice.setTextColor(ContextCompat.getColor(mContext , R.color.text_color));
                invoice.setText("开发票");
                break;
            case 1:
                invoice.setSelected(false);
                invoice.setTextColor(ContextCompat.getColor(mContext , R.color.text_level_3));
                invoice.setText("已开发票");
                break;
            case 2:
                invoice.setSelected(false);
                invoice.setTextColor(ContextCompat.getColor(mContext , R.color.text_level_3));
                invoice.setText("开票中");
                break;
        }
    }
}
