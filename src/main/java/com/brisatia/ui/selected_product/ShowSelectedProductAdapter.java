/*
 * Binds each selected-product entry to one list row: an icon or initial placeholder, a business
 * tag, a trend arrow, the heat number, the name, a star grade and a one-line summary. For every
 * row it reads all locally stored product-source records and compares their tickets with the
 * ticket derived from the item's detail. A match greys the name and the summary. The summary joins
 * the formatted date, stage, money and investor fields with double spaces, and it colours the date
 * only when that date is the "today" label.
 */
package com.brisatia.ui.selected_product;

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
import com.brisatia.common.bean.response.ShowSelectedProductResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;
import com.brisatia.db.ProductSourceEntity;
import com.brisatia.ui.detail.DetailUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShowSelectedProductAdapter extends BaseQuickAdapter<ShowSelectedProductResponseBean.ListBean, CommonViewHolder> {
    /**
     * Every row inflates the same item layout. No click or child listeners are set here.
     */
    public ShowSelectedProductAdapter() {
        super(R.layout.invest_chance_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowSelectedProductResponseBean.ListBean item) {
        String icon = item.getIcon();
        TextView textView = helper.getView(R.id.home_item_icon_tv);
        ImageView imageView = helper.getView(R.id.home_item_icon_iv);
        // With no icon URL, the row shows the first character of the product name over a
        // background chosen by adapter position, or a blank one without a product name.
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
        TextView domain = helper.getView(R.id.home_item_business);
        if (TextUtils.isEmpty(item.getYewu())) {
            domain.setVisibility(View.GONE);
        } else {
            domain.setVisibility(View.VISIBLE);
            domain.setText(item.getYewu());
        }
        ImageView stateIv = helper.getView(R.id.home_item_state);
        // Only the exact string "1" shows the up arrow. Any other trend value, null included,
        // shows the down arrow.
        if (TextUtils.equals(item.getTrend(), "1")) {
            stateIv.setImageResource(R.drawable.atlas_state_up);
        } else {
            stateIv.setImageResource(R.drawable.atlas_state_down);
        }
        TextView heat = helper.getView(R.id.home_item_num);
        heat.setText(item.getHeatNum());

        // Products already stored locally are shown greyed out
        boolean hasExists = false;
        // Reads the whole table again on every bind, so the work grows with the number of stored
        // records. TextUtils.equals treats two nulls as equal, so a record with no ticket matches
        // an item whose derived ticket is null.
        List<ProductSourceEntity> productSourceEntities = BaseApplication.getApplication().getDaoSession().getProductSourceEntityDao().loadAll();
        if (productSourceEntities != null && productSourceEntities.size() > 0) {
            for (ProductSourceEntity productSourceEntity : productSourceEntities) {
                if (TextUtils.equals(productSourceEntity.getTicket(), DetailUtils.getDetailUtils().getTicket(item.getDetail()))) {
                    hasExists = true;
                    break;
                }
            }
        }

        // Sets the heat text a second time, after the earlier setText on the same view.
        helper.setText(R.id.home_item_name, item.getProduct()).setTextColor(R.id.home_item_name, ContextCompat.getColor(mContext, hasExists ? R.color.text_level_3 : R.color.text_level_1)).setText(R.id.home_item_num, item.getHeatNum());
        ImageView gradle = helper.getView(R.id.home_item_gradle);
        gradle.setVisibility(View.VISIBLE);
        // The grade is parsed from a string, so a null or non-numeric grade throws
        // NumberFormatException. A number outside 1–5 hides the star image.
        switch (Integer.valueOf(item.getProductGrade())) {
            case 1:
                gradle.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                gradle.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                gradle.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                gradle.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                gradle.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                gradle.setVisibility(View.GONE);
                break;
        }
        TextView informTv = helper.getView(R.id.home_item_inform);
        StringBuffer stringBuffer = new StringBuffer();
        String regularStr = "";
        // The presence check reads the grade time but the date is formatted from the order time,
        // so an empty grade time leaves the date out even when the order time is set.
        if (!TextUtils.isEmpty(item.getProductGradeTime())) {
            regularStr = DateUtils.formatPointTodayOrMonthDayOrYearMonthDay(item.getOrderbyrztime());
            // regularStr keeps its value only for the "today" label, which is highlighted later.
            // Any other date is still shown but cleared here, so it stays uncoloured.
            if (regularStr.equals("今天")) {
                stringBuffer.append(regularStr).append("  ");
            } else {
                stringBuffer.append(regularStr).append("  ");
                regularStr = "";
            }
        }
        if (!TextUtils.isEmpty(item.getJieduan())) {
            stringBuffer.append(item.getJieduan()).append("  ");
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            stringBuffer.append(item.getMoney()).append("  ");
        }
        if (!TextUtils.isEmpty(item.getTzr())) {
            // Commas in the investor list become spaces. No separator follows it because it is
            // always the last part.
            stringBuffer.append(item.getTzr().replace(",", " "));
        }

        // If all four parts are empty, the summary view is hidden instead of showing an empty
        // line.
        if (TextUtils.isEmpty(stringBuffer)) {
            informTv.setVisibility(View.GONE);
        } else {
            informTv.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuffer);
            if (!TextUtils.isEmpty(regularStr)) {
                // The date label is used as a regex pattern, and only its first match is coloured.
                // Because the date is appended first, the match begins at index 0.
                Pattern pattern = Pattern.compile(regularStr);
                Matcher matcher = pattern.matcher(stringBuffer.toString());
                if (matcher.find()) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            informTv.setText(spannableStringBuilder);
            // setTextColor changes only the unspanned text. The highlighted date keeps its span
            // colour even in a greyed row.
            if (hasExists) {
                informTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            } else {
                // the colour the row's layout gives its lines, which the heat number keeps
                informTv.setTextColor(heat.getTextColors());
            }
        }
    }
}
