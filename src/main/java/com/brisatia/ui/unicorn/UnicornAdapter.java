/*
 * Fills each unicorn list row from a UnicornListResponseBean.ListBean: icon, name, optional stage,
 * valuation text, the getYewu text, a joined info line and a rank badge. The rank comes only from
 * the row position, so the list order decides it. Every row uses the single unicorn_item layout,
 * since getViewType always returns 0.
 */
package com.brisatia.ui.unicorn;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.UnicornListResponseBean;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UnicornAdapter extends CommonBaseAdapter<UnicornListResponseBean.ListBean> {

    public UnicornAdapter(Context context, List<UnicornListResponseBean.ListBean> data, boolean isMulti) {
        super(context, data, isMulti);
    }

    @Override
    protected int getViewType(int position, UnicornListResponseBean.ListBean item) {
        return 0;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.unicorn_item;
    }

    @Override
    protected void convert(ViewHolder viewHolder, UnicornListResponseBean.ListBean data, int position) {
        ImageView numberTitleView = (ImageView) viewHolder.getView(R.id.unicorn_item_number_image);
        TextView numberView = (TextView) viewHolder.getView(R.id.unicorn_item_number_text);
        ImageView productImageView = (ImageView) viewHolder.getView(R.id.unicorn_item_image);
        CustomTextView productTitleView = (CustomTextView) viewHolder.getView(R.id.unicorn_item_title);
        TextView turnView = (TextView) viewHolder.getView(R.id.unicorn_item_turn);
        TextView moneyView = (TextView) viewHolder.getView(R.id.unicorn_item_money);
        TextView descView = (TextView) viewHolder.getView(R.id.unicorn_item_desc);
        TextView informView = (TextView) viewHolder.getView(R.id.unicorn_item_inform);

        GlideUtils.getGlideUtils().cornersTransformation(data.getIcon(), productImageView);
        productTitleView.setText(data.getProduct());
        // An empty or null stage hides the stage view; it is set VISIBLE again otherwise because a
        // recycled row may still carry GONE from an earlier item.
        if (TextUtils.isEmpty(data.getStage())) {
            turnView.setVisibility(View.GONE);
        } else {
            turnView.setVisibility(View.VISIBLE);
            turnView.setText(data.getStage());
        }
        moneyView.setText(data.getValuationsMoney());
        descView.setText(data.getYewu());

        // The establishment time is expected as "yyyy-MM-dd" and only its year is kept, so
        // "2015-06-01" yields "2015"; a string that fails to parse, or a null one, is caught and
        // leaves outputDate null.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String outputDate = null;
        try {
            Date date = inputFormat.parse(data.getEstablishmentTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            outputDate = String.valueOf(calendar.get(Calendar.YEAR));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        // The info line is getHangye1, then the year segment when present, then the city,
        // separated by "|", e.g. "X|2015年成立|Y"; without a year it is just "X|Y".
        StringBuilder builder = new StringBuilder();
        builder.append(data.getHangye1()).append("|");
        if (!TextUtils.isEmpty(outputDate)) {
            builder.append(outputDate).append("年成立").append("|");
        }
        informView.setText(builder.append(data.getCity()));

        // Positions 0 to 2 show the unicorn_one, unicorn_two and unicorn_three images and hide the
        // number text; from position 3 on the image is hidden and the text shows position + 1, so
        // position 3 reads "4". Both views are set in every branch because rows are recycled.
        switch (position) {
            case 0:
                numberTitleView.setVisibility(View.VISIBLE);
                numberView.setVisibility(View.GONE);
                numberTitleView.setImageResource(R.mipmap.unicorn_one);
                break;
            case 1:
                numberTitleView.setVisibility(View.VISIBLE);
                numberView.setVisibility(View.GONE);
                numberTitleView.setImageResource(R.mipmap.unicorn_two);
                break;
            case 2:
                numberTitleView.setVisibility(View.VISIBLE);
                numberView.setVisibility(View.GONE);
                numberTitleView.setImageResource(R.mipmap.unicorn_three);
                break;
            default:
                numberTitleView.setVisibility(View.GONE);
                numberView.setVisibility(View.VISIBLE);
                numberView.setText(String.valueOf(position + 1));
                break;
        }

    }
}
