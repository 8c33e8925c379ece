/*
 * Fills event_library_item rows for a financing list. Each row shows the product icon and name, an
 * optional grade star, a trend arrow with heat count, industry, business, and an info line built
 * from open time, round, amount and investors. isHome is fixed at construction and decides whether
 * the grade star may appear at all.
 */
package com.brisatia.ui.events;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.FinancingFilterResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.utils.DateUtils;

public class NewsRongziAdapter extends BaseQuickAdapter<FinancingFilterResponseBean.ListBean, CommonViewHolder> {

    private boolean isHome;

    public NewsRongziAdapter(boolean isHome) {
        super(R.layout.event_library_item);
        this.isHome = isHome;
    }

    @Override
    protected void convert(CommonViewHolder helper, FinancingFilterResponseBean.ListBean item) {
        ((CustomIconView) helper.getView(R.id.event_library_icon)).setIconIv(item.getIcon()).setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).setText(item.getProduct()).show();
        ImageView star = helper.getView(R.id.home_item_star);
        if (isHome) {
            star.setVisibility(View.VISIBLE);
            // Grades 1 to 5 pick the matching star drawable; any other number hides the star.
            switch (Integer.valueOf(item.getProductGrade())) {
                case 1:
                    star.setImageResource(R.drawable.featured_one_star);
                    break;
                case 2:
                    star.setImageResource(R.drawable.featured_two_star);
                    break;
                case 3:
                    star.setImageResource(R.drawable.featured_three_star);
                    break;
                case 4:
                    star.setImageResource(R.drawable.featured_four_star);
                    break;
                case 5:
                    star.setImageResource(R.drawable.featured_five_star);
                    break;
                default:
                    star.setVisibility(View.GONE);
                    break;
            }
        } else {
            star.setVisibility(View.GONE);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The open time leads the info line only when present, and a time from today is drawn in
        // text_color. Example: a time today, round "A", amount "1M" and investor "X" give "<time>
        // A  1M  X", with fields separated by two spaces.
        if (!TextUtils.isEmpty(item.getOpenTime())) {
            String result = DateUtils.formatDashToHourOrDate(item.getOpenTime());
            if (DateUtils.isToday(item.getOpenTime())) {
                spannableStringBuilder.append(result, new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("  ");
            } else {
                spannableStringBuilder.append(result);
                spannableStringBuilder.append("  ");
            }

        }
        spannableStringBuilder.append(item.getLunci()).append("  ").append(item.getMoney()).append("  ").append(item.getTzr());
        // A trend of "1" shows the up arrow; any other value, null included, shows the down arrow.
        helper.setImageResource(R.id.home_item_state, TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .setText(R.id.home_item_num, item.getHeatNum()).setGone(R.id.home_item_num, true)
                .setText(R.id.home_item_title, item.getProduct())
                .setText(R.id.home_item_type, item.getHangye1()).setGone(R.id.home_item_type, false)
                .setText(R.id.home_item_business, item.getYewu())
                .setText(R.id.home_item_inform, spannableStringBuilder);
    }
}
