/*
 * Fills one list row for each in-financing product. The row shows either an icon or a one-letter
 * badge, a star rating, a trend arrow, the heat number, the business and a line with the funding
 * round and amount, in which the amount is highlighted. The name and the funding line are greyed
 * when the product's ticket is found among the stored ProductSourceEntity rows, which the
 * presenter's item click adds to. That history is loaded in full and searched in order each time a
 * row is bound.
 */
package com.brisatia.ui.financing_product;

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
import com.brisatia.common.bean.response.InFinancingProductResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;
import com.brisatia.db.ProductSourceEntity;
import com.brisatia.ui.detail.DetailUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 在融项目
 */
public class InFinancingAdapter extends BaseQuickAdapter<InFinancingProductResponseBean.ListBean, CommonViewHolder> {

    public InFinancingAdapter() {
        super(R.layout.invest_chance_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, InFinancingProductResponseBean.ListBean item) {
        String iconUrl = item.getIcon();
        TextView textView = helper.getView(R.id.home_item_icon_tv);
        ImageView imageView = helper.getView(R.id.home_item_icon_iv);
        // With no icon URL the row shows the product name's first character on a background chosen
        // from the adapter position, and otherwise it shows the loaded image; exactly one of the
        // two views is visible.
        if (TextUtils.isEmpty(iconUrl)) {
            textView.setText(item.getProduct().substring(0, 1));
            textView.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(iconUrl, imageView);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
        ImageView ivProductLevel = helper.getView(R.id.home_item_gradle);
        ivProductLevel.setVisibility(View.VISIBLE);
        // A grade from 1 to 5 selects the matching star drawable, and any other number hides the
        // rating view altogether.
        switch (Integer.valueOf(item.getProductGrade())) {
            case 1:
                ivProductLevel.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                ivProductLevel.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                ivProductLevel.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                ivProductLevel.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                ivProductLevel.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                ivProductLevel.setVisibility(View.GONE);
                break;
        }
        ImageView ivTrend = helper.getView(R.id.home_item_state);
        // Only the trend "1" shows the up arrow; any other value, null included, shows the down
        // arrow.
        ivTrend.setImageResource(TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
        helper.<TextView>getView(R.id.home_item_num).setText(item.getHeatNum());

        boolean isExist = false;
        List<ProductSourceEntity> historySinglePageEntities = BaseApplication.getApplication().getDaoSession().
                getProductSourceEntityDao().loadAll();
        if (historySinglePageEntities != null && historySinglePageEntities.size() > 0) {
            for (ProductSourceEntity historySinglePageEntity : historySinglePageEntities) {
                // The ticket is the one DetailUtils takes from the item's detail, the same value
                // the item click stores, so a row turns grey once that product has been opened.
                if (TextUtils.equals(historySinglePageEntity.getTicket(), DetailUtils.getDetailUtils().getTicket(item.getDetail()))) {
                    isExist = true;
                    break;
                }
            }
        }
        helper.setText(R.id.home_item_name, item.getProduct());
        helper.setTextColor(R.id.home_item_name, ContextCompat.getColor(mContext, isExist ? R.color.text_level_3 : R.color.text_level_1));
        helper.setText(R.id.home_item_business, item.getYewu());
        StringBuffer newInform = new StringBuffer();
        TextView informTv = helper.getView(R.id.home_item_inform);
        newInform.append("融资需求：").append(item.getNeedLunci()).append("  ");
        // The currency words in the unit are replaced by symbols before the amount is appended.
        newInform.append(item.getUnit().replace("人民币", "￥").replace("美元", "$"));
        String needMoney = item.getNeedMoney();
        newInform.append(needMoney);
        SpannableStringBuilder s = new SpannableStringBuilder(newInform);
        if (!TextUtils.isEmpty(needMoney)) {
            // Pattern.quote makes the amount match as literal text, and the first place it occurs
            // in the line is used.
            Matcher matcher = Pattern.compile(Pattern.quote(needMoney)).matcher(newInform.toString());
            if (matcher.find()) {
                // The span starts one character before the match, so the character just in front
                // of the amount is coloured as well; for example, in "融资需求：A轮  ￥500万" with the
                // amount "500万", the colour runs from "￥" to the end.
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), matcher.start() - 1, matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        informTv.setText(s);
        // Visited rows get the grey colour on the funding line too, to match the name.
        if (isExist) {
            informTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
        } else {
            // the colour the row's layout gives its lines, which the heat number keeps
            informTv.setTextColor(helper.<TextView>getView(R.id.home_item_num).getTextColors());
        }
    }
}
