/*
 * Renders one of the user's released services into mine_service_item. Each row has the same red
 * price-and-content line and red-packet icon as the square list, plus a creation time, an
 * answer-count label and a status label. Both the status text and the selected state of the status
 * view depend on whether isEnd equals "0", so they always change together.
 */
package com.brisatia.ui.service_square.mine;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MyServiceReleaseResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.DensityUtils;

public class MineServiceAdapter extends BaseQuickAdapter<MyServiceReleaseResponseBean.ListBean, CommonViewHolder> {
	
	public MineServiceAdapter() {
		super(R.layout.mine_service_item);
	}
	
	@Override
	protected void convert(CommonViewHolder helper, MyServiceReleaseResponseBean.ListBean item) {
		TextView tv_content = helper.getView(R.id.service_item_content);
		StringBuilder ss = new StringBuilder();
		ss.append("￥").append(item.getMoney());
		ss.append(" ").append(item.getContent());
		SpannableString spannableString = new SpannableString(ss);
		// Only index 0, the currency sign, is resized. For example, money 8 gives "￥8 …" and this
		// span covers "￥" alone.
		spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,11)),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The span ends at the money text's length plus one. Money 8 gives an end of 2, so "￥8"
		// turns red and the rest of the text does not.
		spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color_red)), 0, String.valueOf(item.getMoney()).length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.red_packet);
		if (drawable != null) {
			// The bounds must be set before setCompoundDrawables, or the icon is not drawn; a null
			// drawable leaves no icon.
			drawable.setBounds(0, 0, DensityUtils.dip2px(mContext, 16), DensityUtils.dip2px(mContext, 16));
		}
		tv_content.setCompoundDrawables(drawable, null, null, null);
		tv_content.setText(spannableString);
		helper.setText(R.id.service_item_time, DateUtils.formatPointHourMinute(item.getCreateTime()))
		      .setText(R.id.service_item_answer,"收到" + item.getAnswerCount() + "个回答")
		      .setGone(R.id.service_item_answer,!TextUtils.equals(item.getAnswerCount(),"0"))
		      .setText(R.id.service_item_end,TextUtils.equals(item.getIsEnd(),"0") ? "进行中" : "已结束");
		TextView service_end = helper.getView(R.id.service_item_end);
		// Selected is true only when isEnd equals "0", the same test that picked the first status
		// text above.
		service_end.setSelected(TextUtils.equals(item.getIsEnd(),"0"));
	}
}
