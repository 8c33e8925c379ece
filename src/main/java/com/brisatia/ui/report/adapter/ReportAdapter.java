/*
 * Binds each ReportItem to one report_item row: a title with the size appended in a dimmer colour,
 * the source, a reformatted update time, a download marker, and a read counter shown only when it
 * is non-zero. The presenter creates one instance and fills it page by page. Row clicks and
 * load-more are wired in the presenter, not here.
 */
package com.brisatia.ui.report.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class ReportAdapter extends BaseQuickAdapter<ReportItem, CommonViewHolder> {

    public ReportAdapter() {
        super(R.layout.report_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ReportItem item) {
        SpannableString ss = new SpannableString(item.getName() + "（" + item.getSize() + "）");
        // The span runs from the end of the name to the end of the text, so only the bracketed
        // size is dimmed; e.g. name "Q3" and size "2MB" give "Q3（2MB）" with characters 2 to 7
        // coloured.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)),
                item.getName().length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.report_item_name, ss)
                .setText(R.id.report_item_source, item.getReportSource() + "·")
                .setText(R.id.report_item_time, DateUtils.formatDashToPoint(item.getUpdateTime()))
                .setGone(R.id.report_item_down, item.isDownLoad());

        ImageView readImage = helper.getView(R.id.report_item_read_image);
        TextView readCount = helper.getView(R.id.report_item_read_count);
        // The count is a string parsed as an integer. "0" hides both the icon and the number; any
        // other value shows them with the raw text.
        if (Integer.valueOf(item.getReadCountProgram()) == 0) {
            readImage.setVisibility(View.GONE);
            readCount.setVisibility(View.GONE);
        } else {
            readImage.setVisibility(View.VISIBLE);
            readCount.setVisibility(View.VISIBLE);
            readCount.setText(item.getReadCountProgram());
        }
    }
}
