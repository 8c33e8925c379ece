/*
 * Fills each foreign product row from a list bean. The row shows a logo image or a lettered
 * coloured block, then the name, business type and heat count. It also shows a summary line made
 * from the update time, round, amount and investor names. The update time is coloured only when it
 * falls on today.
 */
package com.brisatia.ui.foreign_library;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ForeignProductListResponseBean;
import com.brisatia.common.bean.response.ProductListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForeignLibraryAdapter extends BaseQuickAdapter<ForeignProductListResponseBean.ListBean, CommonViewHolder> {

    public ForeignLibraryAdapter() {
        super(R.layout.project_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ForeignProductListResponseBean.ListBean item) {
        String logo = item.getIcon();
        TextView textView = helper.getView(R.id.home_item_icon_tv);
        ImageView imageView = helper.getView(R.id.home_item_icon_iv);
        String title = item.getProduct();
        // With no logo, the first character of the product name goes on a coloured block picked by
        // adapter position. An empty or missing name leaves the block blank.
        if (TextUtils.isEmpty(logo)) {
            textView.setText(TextUtils.isEmpty(title) ? "" : title.substring(0, 1));
            // The background colour comes from the adapter position, so neighbouring rows without
            // logos get different blocks.
            textView.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            //圆角处理
            GlideUtils.getGlideUtils().cornersTransformation(logo, imageView);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
        helper.setText(R.id.project_library_name, title)
                .setText(R.id.project_library_type, item.getYewu())
                .setText(R.id.project_library_num, item.getHeatNum());
        // Each present segment is followed by two spaces. A row with time and round but no
        // investors therefore keeps a trailing "  ".
        StringBuffer stringBuffer = new StringBuffer();
        TextView updateTv = helper.getView(R.id.project_library_inform);
        // The raw time is passed through formatPointToDash before both the display formatting and
        // the today check, so both see the same dashed form.
        String updateTime = DateUtils.formatDashToTodayOrYesterdayOrDate(DateUtils.formatPointToDash(item.getTime()));
        // red holds the display text only for today's items and is empty otherwise, which turns
        // off the highlight below.
        String red = DateUtils.isToday(DateUtils.formatPointToDash(item.getTime())) ? updateTime : "";
        if (!TextUtils.isEmpty(updateTime)) {
            stringBuffer.append(updateTime).append("  ");
        }
        if (!TextUtils.isEmpty(item.getLunci())) {
            stringBuffer.append(item.getLunci()).append("  ");
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            stringBuffer.append(item.getMoney()).append("  ");
        }
        if (item.getInvestorInfo() != null && item.getInvestorInfo().size() > 0) {
            // Investor names are joined by commas, for example A and B give "A,B,".
            for (ProductListResponseBean.ListBean.InvestorInfoBean bean : item.getInvestorInfo()) {
                stringBuffer.append(bean.getInvestor()).append(",");
            }
            // Drops the last comma, turning "A,B," into "A,B". The size check above means a comma
            // always exists here.
            stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","));
        }
        SpannableStringBuilder style = new SpannableStringBuilder(stringBuffer);
        if (!TextUtils.isEmpty(red)) {
            // 高亮当天的更新时间
            Pattern pattern1 = Pattern.compile(red);
            Matcher matcher1 = pattern1.matcher(stringBuffer.toString());
            if (matcher1.find()) {
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), matcher1.start(), matcher1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        updateTv.setText(style);
    }
}
