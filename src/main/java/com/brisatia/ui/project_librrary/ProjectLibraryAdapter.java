/*
 * Binds one product row of the project library list. The grade picks a star image and the icon URL
 * decides between an image and a letter badge. Name, type and heat count go straight into text
 * views. A summary line of date, round, money and investors is built, and the date is coloured
 * when it is today.
 */
package com.brisatia.ui.project_librrary;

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
import com.brisatia.common.bean.response.ProductListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProjectLibraryAdapter extends BaseQuickAdapter<ProductListResponseBean.ListBean, CommonViewHolder> {

    public ProjectLibraryAdapter() {
        super(R.layout.project_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductListResponseBean.ListBean item) {
        String urlIcon = item.getIcon();
        TextView companyIconTv = helper.getView(R.id.home_item_icon_tv);
        ImageView companyIconIv = helper.getView(R.id.home_item_icon_iv);
        ImageView starIv = helper.getView(R.id.home_item_star);
        starIv.setVisibility(View.VISIBLE);
        // Grades 1 to 5 pick a star image and any other number hides the star. A null or
        // non-numeric grade throws NumberFormatException from Integer.valueOf.
        switch (Integer.valueOf(item.getProductGrade())) {
            case 1:
                starIv.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                starIv.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                starIv.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                starIv.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                starIv.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                starIv.setVisibility(View.GONE);
                break;
        }
        String companyName = item.getProduct();
        // Without an icon URL, the first character of the name is shown as a badge. An empty or
        // missing name leaves the badge blank.
        if (TextUtils.isEmpty(urlIcon)) {
            companyIconTv.setText(TextUtils.isEmpty(companyName) ? "" : companyName.substring(0, 1));
            // The badge background is picked from the row's adapter position through
            // TextColorUtils.
            companyIconTv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
            companyIconTv.setVisibility(View.VISIBLE);
            companyIconIv.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(urlIcon, companyIconIv);
            companyIconIv.setVisibility(View.VISIBLE);
            companyIconTv.setVisibility(View.GONE);
        }
        helper.setText(R.id.project_library_name, companyName)
                .setText(R.id.project_library_type, item.getYewu())
                .setText(R.id.project_library_num, item.getHeatNum());

        StringBuffer buffer = new StringBuffer();
        TextView inform = helper.getView(R.id.project_library_inform);
        // isToday holds the formatted date label; today copies it only when the date is today, and
        // is used later as the highlight target.
        String isToday = DateUtils.formatDashToTodayOrYesterdayOrDate(DateUtils.formatPointToDash(item.getTime()));
        String today = "";
        if (DateUtils.isToday(DateUtils.formatPointToDash(item.getTime()))) {
            today = isToday;
        }
        // Each non-empty part is followed by two spaces. For example, label "Today", round "A",
        // money "10M" and investors X and Y give "Today  A  10M  X,Y".
        if (!TextUtils.isEmpty(isToday)) {
            buffer.append(isToday).append("  ");
        }
        if (!TextUtils.isEmpty(item.getLunci())) {
            buffer.append(item.getLunci()).append("  ");
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            buffer.append(item.getMoney()).append("  ");
        }
        if (item.getInvestorInfo() != null) {
            if (item.getInvestorInfo().size() > 0) {
                List<ProductListResponseBean.ListBean.InvestorInfoBean> list = item.getInvestorInfo();
                for (ProductListResponseBean.ListBean.InvestorInfoBean investorInfoBean : list) {
                    buffer.append(investorInfoBean.getInvestor()).append(",");
                }
                // Drops the comma after the last investor. Without investors the text keeps the
                // two trailing spaces of the last part.
                buffer.deleteCharAt(buffer.lastIndexOf(","));
            }
        }
        SpannableStringBuilder style = new SpannableStringBuilder(buffer);
        if (!TextUtils.isEmpty(today)) {
            // The label is compiled as a regex and the first match is taken; since the date part
            // comes first, that match is the date itself.
            Matcher matcher = Pattern.compile(today).matcher(buffer.toString());
            if (matcher.find()) {
                // Colours only the matched date range. Exclusive flags keep text inserted at its
                // edges uncoloured.
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        inform.setText(style);
    }
}
