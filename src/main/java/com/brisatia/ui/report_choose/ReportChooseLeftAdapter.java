/*
 * Shows industry names as a single-select column. The selectedPosition index decides which row is
 * highlighted. It starts at 0, so the first row is highlighted before any tap. A highlighted row
 * gets dark 15sp text, a visible marker view and a white background. Every other row gets 14sp
 * text, a hidden marker and a grey background.
 */
package com.brisatia.ui.report_choose;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class ReportChooseLeftAdapter extends BaseQuickAdapter<String, CommonViewHolder> {
    /**
     * Defaults to 0, which highlights the first industry. This matches the presenter loading
     * reports for the first entry.
     */
    private int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index. Rows redraw only after the caller notifies the adapter, which the
        // presenter does after each tap.
        this.selectedPosition = selectedPosition;
    }

    public ReportChooseLeftAdapter() {
        super(R.layout.report_choose_left_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        final View leftView = helper.getView(R.id.race_left_view);
        final RelativeLayout leftRl = helper.getView(R.id.race_left_rl);
        final TextView leftTv = helper.getView(R.id.race_left_text);
        leftTv.setText(item);
        // Both branches set every property because row views are recycled. A row that was selected
        // before would otherwise keep its highlight.
        if (helper.getAdapterPosition() == selectedPosition) {
            leftTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            // The int overload is in sp, so the selected row is 1sp larger.
            leftTv.setTextSize(15);
            leftView.setVisibility(View.VISIBLE);
            leftRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        } else {
            leftTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
            leftTv.setTextSize(14);
            leftView.setVisibility(View.GONE);
            leftRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_f8f8f8));
        }
    }
}
