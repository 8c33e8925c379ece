/*
 * Renders each local file as one list row whose title is the file name followed by its formatted
 * size in parentheses, with the size part tinted in a secondary text colour.
 */
package com.brisatia.ui.report_local;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class ReportLocalAdapter extends BaseQuickAdapter<ReportLocalBean, CommonViewHolder> {

    public ReportLocalAdapter() {
        super(R.layout.report_local_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ReportLocalBean item) {

        SpannableString nameSpannableString = new SpannableString(item.getName()+"("+item.getSize()+")");
        ForegroundColorSpan spanTextTitle = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3));
        // The span starts at the name's length, so only the "(size)" suffix is coloured; for name
        // "a.pdf" and size "1.50KB" the text is "a.pdf(1.50KB)" and the span covers 5 to 13.
        nameSpannableString.setSpan(spanTextTitle,item.getName().length(), nameSpannableString.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.upload_item_title,nameSpannableString);

    }
}
