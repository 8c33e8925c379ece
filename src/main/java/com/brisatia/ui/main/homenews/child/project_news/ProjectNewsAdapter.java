/*
 * Binds each news entry to one home_product_item row: product title and rounded icon, an optional
 * link image, content text, an optional hot count, news type and a formatted creation time. Taps
 * on the product header and on the two feedback buttons are registered as child clicks, so the
 * presenter's child-click listener handles them. Once the content text is laid out, the row shows
 * only one of the two feedback buttons, picked by the text's line count.
 */
package com.brisatia.ui.main.homenews.child.project_news;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ProductActivityResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

/**
 * Uses BaseQuickAdapter's single-layout mode: every item inflates home_product_item, and convert
 * fills it through CommonViewHolder.
 */
public class ProjectNewsAdapter extends BaseQuickAdapter<ProductActivityResponseBean.ListBean, CommonViewHolder> {

    public ProjectNewsAdapter() {
        super(R.layout.home_product_item);
    }

    @Override
    protected void convert(final CommonViewHolder helper, ProductActivityResponseBean.ListBean item) {
        helper.setText(R.id.kcb_title, item.getProduct()).
                addOnClickListener(R.id.kcb_top, R.id.home_common_clear_right, R.id.home_common_clear_left);

        ImageView topLogoImageView = helper.getView(R.id.kcb_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), topLogoImageView);

        ImageView linkImage = helper.getView(R.id.home_common_image);
        CustomTextView contentTextView = helper.getView(R.id.home_common_title);
        TextView project = helper.getView(R.id.home_common_project);
        TextView timeTextView = helper.getView(R.id.home_common_time);
        ImageView leftImageView = helper.getView(R.id.home_common_clear_left);
        ImageView rightImageView = helper.getView(R.id.home_common_clear_right);
        TextView hotTextView = helper.getView(R.id.home_common_hot);

        helper.addOnClickListener(R.id.home_common_clear_right,
                R.id.home_common_clear_left);

        // Rows are recycled, so visibility is set in both branches; otherwise a row without a link
        // image could keep the image from an earlier item.
        if (TextUtils.isEmpty(item.getLinkImg())) {
            linkImage.setVisibility(View.GONE);
        } else {
            linkImage.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(item.getLinkImg(), linkImage);
        }

        contentTextView.setText(item.getContent());
        // The color is set on every bind, so a recycled row always shows the level-one text color.
        contentTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));

        // The count text gets a fixed suffix, and the view is hidden when the count is null or
        // empty.
        if (!TextUtils.isEmpty(item.getHotNum())) {
            hotTextView.setText(item.getHotNum() + "热度");
            hotTextView.setVisibility(View.VISIBLE);
        } else {
            hotTextView.setVisibility(View.GONE);
        }

        project.setText(item.getNewsType());

        // The time is cleared first, so a recycled row never keeps an older item's time when this
        // item's time is empty or the formatter throws.
        timeTextView.setText("");
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            try {
                // A parse failure is only logged and leaves the field blank, so one bad timestamp
                // cannot stop the row from binding.
                timeTextView.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Place the feedback button on the right when the content fills three lines, otherwise on the left
        contentTextView.post(() -> {
            // This runs after layout. Before layout the TextView has no Layout and getLineCount
            // returns 0, which would always choose the left button.
            int lineCount = contentTextView.getLineCount();
            // Only exactly three lines moves the button to the right; a count of 1, 2 or anything
            // else keeps it on the left.
            if (lineCount == 3) {
                leftImageView.setVisibility(View.GONE);
                rightImageView.setVisibility(View.VISIBLE);
            } else {
                leftImageView.setVisibility(View.VISIBLE);
                rightImageView.setVisibility(View.GONE);
            }

        });

    }
}
