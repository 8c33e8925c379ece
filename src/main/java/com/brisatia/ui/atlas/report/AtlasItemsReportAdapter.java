/*
 * Binds each report entry to a row view. The title gets a colored span over the first literal
 * match of the search keyword given at construction. Update time and size are always shown, and
 * the source line only when it has text. The keyword is held for the adapter's whole lifetime.
 */
package com.brisatia.ui.atlas.report;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AtlasReportListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtlasItemsReportAdapter extends BaseQuickAdapter<AtlasReportListResponseBean.ListBean, CommonViewHolder> {
    /**
     * Keyword colored inside each title; set only by the constructor.
     */
    private String tag;

    public AtlasItemsReportAdapter(String tag) {
        super(R.layout.atlas_item_report_view);
        this.tag = tag;
    }

    @Override
    protected void convert(CommonViewHolder helper, AtlasReportListResponseBean.ListBean item) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getName());
        // highlight the search keyword literally in the title
        Pattern p = Pattern.compile(Pattern.quote(tag));
        // find() is called once, so only the first occurrence is colored; for keyword "AI" in "AI
        // and AI chips" only characters 0 to 2 get the span.
        Matcher m = p.matcher(spannableStringBuilder.toString());
        if (m.find()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)),
                    m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) helper.getView(R.id.atlas_item_report_title)).setText(spannableStringBuilder);
        ((TextView) helper.getView(R.id.atlas_item_report_time)).setText(item.getUpdateTime());
        ((TextView) helper.getView(R.id.atlas_item_report_size)).setText(item.getSize());
        TextView atlasItemReportSource = helper.getView(R.id.atlas_item_report_source);
        // A null or empty source hides the row with GONE so it takes no space; VISIBLE is set
        // explicitly because a recycled holder may have been hidden for an earlier item.
        if (!TextUtils.isEmpty(item.getReportSource())) {
            atlasItemReportSource.setText(item.getReportSource());
            atlasItemReportSource.setVisibility(View.VISIBLE);
        } else {
            atlasItemReportSource.setVisibility(View.GONE);
        }
    }
}
