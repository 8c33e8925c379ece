/*
 * Binds the header cells of the stock table. Each cell shows a column title, gets a fixed width
 * chosen by its adapter position, and shows an arrow icon taken from the bean's state. Widths are
 * given in dp and converted to pixels before they are written into the cell's layout params.
 */
package com.brisatia.ui.stock;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DensityUtils;

public class StockTopAdapter extends BaseQuickAdapter<StockTopBean, CommonViewHolder> {
    public StockTopAdapter() {
        super(R.layout.stock_top_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, StockTopBean item) {
        helper.setText(R.id.stock_top_text, item.getTitle());
        LinearLayout linearLayout = helper.getView(R.id.stock_top_ll);
        // Width depends on position rather than on the bean, so list order decides each column's
        // width. Positions 0 to 8 get 56, 73, 56, 83, 100, 93, 56, 56 and 56 dp. Any later
        // position keeps whatever width the layout or a recycled view already had.
        switch (helper.getAdapterPosition()) {
            case 0:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56f);
                break;
            case 1:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 73f);
                break;
            case 2:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56f);
                break;
            case 3:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 83f);
                break;
            case 4:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 100f);
                break;
            case 5:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 93f);
                break;
            case 6:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56f);
                break;
            case 7:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56f);
                break;
            case 8:
                linearLayout.getLayoutParams().width = DensityUtils.dip2px(mContext, 56f);
                break;
            default:
                break;
        }
        // State 1 shows the up arrow and 2 the down arrow. State 0 and every other value fall back
        // to the default icon, so a reused cell never keeps the previous item's arrow.
        switch (item.getState()) {
            case 0:
                helper.setImageResource(R.id.stock_top_img, R.drawable.atlas_change_default);
                break;
            case 1:
                helper.setImageResource(R.id.stock_top_img, R.drawable.atlas_change_up);
                break;
            case 2:
                helper.setImageResource(R.id.stock_top_img, R.drawable.atlas_change_down);
                break;
            default:
                helper.setImageResource(R.id.stock_top_img, R.drawable.atlas_change_default);
                break;
        }
    }
}
