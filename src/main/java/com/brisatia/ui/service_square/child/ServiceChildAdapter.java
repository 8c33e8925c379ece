/*
 * Renders one service-square list row into the service_child_item layout. The row has a
 * price-and-content line with a red-packet icon, a remaining-time line with a clock icon, and a
 * formatted creation time. BaseQuickAdapter calls convert each time a row is bound, so every view
 * in a reused holder is rewritten.
 */
package com.brisatia.ui.service_square.child;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ServiceSquareResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.DensityUtils;

public class ServiceChildAdapter extends BaseQuickAdapter<ServiceSquareResponseBean.ListBean, CommonViewHolder> {
	
	public ServiceChildAdapter() {
		super(R.layout.service_child_item);
	}
	
	@Override
	protected void convert(CommonViewHolder helper, ServiceSquareResponseBean.ListBean item) {
		TextView tv_content = helper.getView(R.id.service_item_content);
		StringBuilder ss = new StringBuilder();
		ss.append("￥").append(item.getMoney());
		ss.append(" ").append(item.getContent());
		SpannableString spannableString = new SpannableString(ss);
		// Index 0 is the currency sign, so only that character gets the 11sp size. For example,
		// money 50 gives the text "￥50 …" and this span covers just "￥".
		spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,11)),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The end index is the money text's length plus one for the sign. Money 50 gives an end of
		// 3, so "￥50" turns red but the space and the content do not.
		spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color_red)), 0, String.valueOf(item.getMoney()).length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.red_packet);
		if (drawable != null) {
			// setCompoundDrawables draws nothing unless bounds are already set, so the icon gets a
			// 16dp square here. If the resource is missing, null is passed and no icon shows.
			drawable.setBounds(0, 0, DensityUtils.dip2px(mContext, 16), DensityUtils.dip2px(mContext, 16));
		}
		tv_content.setCompoundDrawables(drawable, null, null, null);
		tv_content.setText(spannableString);
		
		TextView tv_time = helper.getView(R.id.service_item_end_time);
		Drawable drawable_time = ContextCompat.getDrawable(mContext, R.drawable.clock);
		if (drawable_time != null) {
			drawable_time.setBounds(0, 0, DensityUtils.dip2px(mContext, 16), DensityUtils.dip2px(mContext, 16));
		}
		tv_time.setCompoundDrawables(drawable_time, null, null, null);
		StringBuilder left_time = new StringBuilder();
		// The fixed label is followed by the raw left-time value, with no formatting applied here.
		left_time.append("距结束还剩：").append(item.getLeftTime());
		tv_time.setText(left_time);
		
		helper.setText(R.id.service_item_time, DateUtils.formatPointHourMinute(item.getCreateTime()));
	}
}
