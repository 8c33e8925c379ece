/*
 * Fills each row of the event list from one financing list item: a corner-style icon labelled with
 * the product name, a trend arrow, the title, industry and business text, and a summary line. The
 * summary line is assembled from the date, the listing place and the amount raised. Each part is
 * added only when it has text, so items with missing fields get a shorter line.
 */
package com.brisatia.ui.events.child;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SmarketFinancingResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class AllAdapter extends BaseQuickAdapter<SmarketFinancingResponseBean.ListBean, CommonViewHolder> {
    public AllAdapter() {
        super(R.layout.event_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SmarketFinancingResponseBean.ListBean item) {
        CustomIconView mTagIv = (CustomIconView) helper.getView(R.id.event_library_icon);
        // The icon view is configured in a chain, and show() is called last, after the icon
        // source, type and text are set.
        mTagIv.setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getProduct())
                .show();
        // 日期  上市地点  募资
        String date = item.getDate();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // A date containing ":" is drawn in text_color. Any other non-empty date is appended
        // uncoloured. Both are followed by two spaces.
        if (!TextUtils.isEmpty(item.getDate())) {
            if (date.contains(":")) {
                ForegroundColorSpan dateColor = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color));
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to the spaces and later
                // parts appended after the date.
                builder.append(date, dateColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("  ");
            } else {
                builder.append(date).append("  ");
            }
        }

        // The listing place is left out when it is empty or equals either of the two quoted
        // values.
        if (!TextUtils.isEmpty(item.getShangshididian()) && !"新三板".equals(item.getShangshididian()) &&
                !item.getShangshididian().equals("未上市")) {
            builder.append(item.getShangshididian()).append("  ");
        }

        if (!TextUtils.isEmpty(item.getMoney())) {
            builder.append("募资 ").append(item.getMoney()).append("  ");
        }

        // Only a trend of exactly "1" shows the up arrow; any other value, including null, shows
        // the down arrow. The summary builder is passed as is, so it keeps its colour span and its
        // trailing two spaces.
        helper.setImageResource(R.id.home_item_state, TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .setText(R.id.home_item_num, item.getHeatNum())
                .setGone(R.id.home_item_num, true)
                .setText(R.id.home_item_title, item.getProduct())
                .setText(R.id.home_item_type, item.getHangye1())
                .setGone(R.id.home_item_type, false)
                .setText(R.id.home_item_business, item.getYewu())
                .setText(R.id.home_item_inform, builder);
    }
}
