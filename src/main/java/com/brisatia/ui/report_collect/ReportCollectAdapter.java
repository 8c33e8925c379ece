/*
 * Renders each collected document as one row whose text is the title followed by the size in
 * parentheses, with the size part drawn in a lighter color.
 */
package com.brisatia.ui.report_collect;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MyCollectDocumentResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class ReportCollectAdapter extends BaseQuickAdapter<MyCollectDocumentResponseBean.ListBean, CommonViewHolder> {

    public ReportCollectAdapter() {
        super(R.layout.report_collect_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyCollectDocumentResponseBean.ListBean item) {
        SpannableString title = new SpannableString(item.getTitle() + "(" + item.getSize() + ")");
        // The span starts at the title's length, so for title "Q3" and size 5 the text "Q3(5)"
        // gets the color on "(5)", characters 2 to 5.
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)), item.getTitle().length(), title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.upload_item_title, title);
    }
}
