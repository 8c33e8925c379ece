/*
 * Renders each row of a BaseQuickAdapter list from one ShowStarProductResponseBean.ListBean, using
 * the voice_ceo_item layout. convert fills a corner icon, a star-grade image and the title,
 * industry and business texts. It also builds a bottom line from the item's time, round and money
 * fields. The rows come from whatever calls setNewData or addData on the adapter.
 */
package com.brisatia.ui.voice.voice_ceo.ceo;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowStarProductResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.utils.DateUtils;

public class VoiceCeoAdapter extends BaseQuickAdapter<ShowStarProductResponseBean.ListBean, CommonViewHolder> {

    public VoiceCeoAdapter() {
        super(R.layout.voice_ceo_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowStarProductResponseBean.ListBean item) {

        ImageView gradeIv = (ImageView) helper.getView(R.id.product_scout_gradle);

        CustomIconView customIconView = (CustomIconView) helper.getView(R.id.product_scout_icon);

        // The bottom line is the formatted time, lunci and money, each followed by a space, so
        // parts "A", "B" and "C" give "A B C " with a trailing space.
        StringBuilder bottomSb = new StringBuilder();
        bottomSb.append(DateUtils.formatPointTodayOrMonthDayOrYearMonthDay(item.getTime())).append(" ");
        bottomSb.append(item.getLunci()).append(" ");
        bottomSb.append(item.getMoney()).append(" ");

        customIconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .setText(item.getProduct())
                .show();

        // Recycled views may have been hidden by an earlier item without a grade
        gradeIv.setVisibility(View.VISIBLE);
        // Grades 1 to 5 pick the matching star drawable, and any other value hides the image.
        switch (Integer.valueOf(item.getProductGrade())) {
            case 1:
                gradeIv.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                gradeIv.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                gradeIv.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                gradeIv.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                gradeIv.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                // GONE rather than INVISIBLE, so the row leaves no empty gap where the grade would
                // be.
                gradeIv.setVisibility(View.GONE);
                break;
        }

        // Text colours are set again on every bind, so a recycled row never keeps styling from an
        // earlier item.
        helper.setText(R.id.product_scout_title, item.getProduct())
                .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                .setText(R.id.product_scout_type, item.getHangye1())
                .setText(R.id.product_scout_center, item.getYewu())
                .setText(R.id.product_scout_bottom, bottomSb)
                .setTextColor(R.id.product_scout_bottom, ContextCompat.getColor(mContext, R.color.text_level_5));
    }
}
