/*
 * Binds a hot-product entry to an invest_chance_item row. The row shows an icon or a lettered
 * tile, a star grade, a business tag, a trend arrow, the heat number, the name and an information
 * line. That line is built from today's date, stage, money and investor fields. Because rows are
 * recycled, each part sets both its content and its visibility on every bind.
 */
package com.brisatia.ui.hot_product;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.bean.response.HotProductResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;
import com.brisatia.db.ProductSourceEntity;
import com.brisatia.ui.detail.DetailUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HotDataAdapter extends BaseQuickAdapter<HotProductResponseBean.ListBean, CommonViewHolder> {

    public HotDataAdapter() {
        super(R.layout.invest_chance_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, HotProductResponseBean.ListBean item) {

        String icon = item.getIcon();
        TextView textView = helper.getView(R.id.home_item_icon_tv);
        ImageView imageView = helper.getView(R.id.home_item_icon_iv);
        // Without an icon URL the row shows a tile with the first character of the product name,
        // or nothing if there is no name, on a background picked by row position. Both views get
        // their visibility set so a recycled row never keeps the other one showing.
        if (TextUtils.isEmpty(icon)) {
            textView.setText(TextUtils.isEmpty(item.getProduct()) ? "" : item.getProduct().substring(0, 1));
            textView.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, imageView);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }

        ImageView gradeImageView = helper.getView(R.id.home_item_gradle);
        // Reset to visible first, since a recycled row may have been hidden by an earlier
        // out-of-range grade.
        gradeImageView.setVisibility(View.VISIBLE);
        // The grade string is parsed to an int. Values 1 to 5 pick the matching star image, and
        // any other number hides the grade.
        switch (Integer.valueOf(item.getProductGrade())) {
            case 1:
                gradeImageView.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                gradeImageView.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                gradeImageView.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                gradeImageView.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                gradeImageView.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                gradeImageView.setVisibility(View.GONE);
                break;
        }

        TextView tv = helper.getView(R.id.home_item_business);
        if (TextUtils.isEmpty(item.getYewu())) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getYewu());
        }

        ImageView state = helper.getView(R.id.home_item_state);
        // Only a trend of exactly "1" shows the up arrow. Any other value, null included, shows
        // the down arrow.
        state.setImageResource(TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);

        TextView num = helper.getView(R.id.home_item_num);
        num.setText(item.getHeatNum());

        // Products already present in the local source table are shown greyed out
        boolean isPicked = false;
        // Every bind loads all rows of the table and compares each stored ticket with the ticket
        // DetailUtils extracts from the item's detail. The first match ends the search.
        List<ProductSourceEntity> extrasForMeDatas = BaseApplication.getApplication().getDaoSession().getProductSourceEntityDao().loadAll();
        if (extrasForMeDatas != null && extrasForMeDatas.size() > 0) {
            for (ProductSourceEntity productSourceEntity : extrasForMeDatas) {
                if (TextUtils.equals(productSourceEntity.getTicket(), DetailUtils.getDetailUtils().getTicket(item.getDetail()))) {
                    isPicked = true;
                    break;
                }
            }
        }

        helper.setText(R.id.home_item_name, item.getProduct())
                .setTextColor(R.id.home_item_name, ContextCompat.getColor(mContext, isPicked ?
                        R.color.text_level_3 : R.color.text_level_1))
                .setText(R.id.home_item_num, item.getHeatNum());

        TextView informTv = helper.getView(R.id.home_item_inform);
        StringBuffer stringBuffer = new StringBuffer();
        String dateStr = "";
        if (!TextUtils.isEmpty(item.getTime())) {
            // Only a time that formats to the today label is shown. For an older date, dateStr is
            // reset to empty so nothing is highlighted below.
            dateStr = DateUtils.formatPointTodayOrMonthDayOrYearMonthDay(item.getTime());
            if (dateStr.equals("今天")) {
                stringBuffer.append(dateStr).append("  ");
            } else {
                dateStr = "";
            }
        }
        // Fields are joined with two spaces. For a today item with stage "Seed", money "10M" and
        // investors "A,B", the line is the today label followed by "  Seed  10M  A B", with the
        // investor comma turned into a space.
        if (!TextUtils.isEmpty(item.getJieduan())) {
            stringBuffer.append(item.getJieduan()).append("  ");
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            stringBuffer.append(item.getMoney()).append("  ");
        }
        if (!TextUtils.isEmpty(item.getTzr())) {
            stringBuffer.append(item.getTzr().replace(",", " "));
        }
        String result = stringBuffer.toString();

        // An item with none of the four fields hides the line entirely.
        if (TextUtils.isEmpty(stringBuffer)) {
            informTv.setVisibility(View.GONE);
        } else {
            informTv.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuffer);
            if (!TextUtils.isEmpty(dateStr)) {
                // dateStr can only be the today label sitting at the front of the text, so the
                // first match covers it and that span gets text_color.
                Pattern pattern = Pattern.compile(dateStr);
                Matcher matcher = pattern.matcher(result);
                if (matcher.find()) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)),
                            matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            informTv.setText(spannableStringBuilder);
            if (isPicked) {
                // setTextColor only affects characters without a span, so the highlighted date
                // keeps its own colour in both branches.
                informTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            } else {
                // the colour the row's layout gives its lines, which the heat number keeps
                informTv.setTextColor(num.getTextColors());
            }
        }
    }
}
