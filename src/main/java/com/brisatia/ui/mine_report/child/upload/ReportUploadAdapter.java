/*
 * Fills each row of the uploaded-documents list with one text line that combines the document
 * title and its size.
 */
package com.brisatia.ui.mine_report.child.upload;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MyUploadDocumentResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

/**
 * Rows are inflated from report_upload_item and bound through CommonViewHolder.
 */
public class ReportUploadAdapter extends BaseQuickAdapter<MyUploadDocumentResponseBean.ListBean, CommonViewHolder> {


    public ReportUploadAdapter() {
        super(R.layout.report_upload_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyUploadDocumentResponseBean.ListBean item) {
        // title followed by the size in parentheses, the size part shown in a lighter colour
        SpannableString spannableString = new SpannableString(item.getTitle() + "(" + item.getSize() + ")");
        // The span starts at the title's length, so it covers the size together with both
        // parentheses. For example, title "Plan" and size "2MB" give "Plan(2MB)", and characters 4
        // to 9, "(2MB)", are coloured text_level_3.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.text_level_3)),
                item.getTitle().length(),spannableString.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.upload_item_title,spannableString);
    }
}
