/*
 * Binds one news feed item to a row of layout_home_common: the image is hidden when there is no
 * image URL, and the title and source are set. A read-count label is shown only when the count is
 * present and not "0". Once the title has been laid out, exactly one of two clear icons is shown,
 * depending on the title's line count.
 */
package com.brisatia.ui.main.venture;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.YueDuActivityResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.GlideUtils;

public class YueDuRecommendAdapter extends BaseQuickAdapter<YueDuActivityResponseBean.ListBean, CommonViewHolder> {

    public YueDuRecommendAdapter() {
        super(R.layout.layout_home_common);
    }

    @Override
    protected void convert(CommonViewHolder helper, YueDuActivityResponseBean.ListBean listBean) {
        ImageView mImage = helper.getView(R.id.home_common_image);
        CustomTextView mTitle = helper.getView(R.id.home_common_title);
        TextView mSource = helper.getView(R.id.home_common_project);
        TextView mTime = helper.getView(R.id.home_common_time);
        ImageView mClearLeft = helper.getView(R.id.home_common_clear_left);
        ImageView mClearRight = helper.getView(R.id.home_common_clear_right);
        TextView mHot = helper.getView(R.id.home_common_hot);

        // Both clear icons report child clicks, so the presenter's child-click listener fires
        // whichever icon is visible.
        helper.addOnClickListener(R.id.home_common_clear_right, R.id.home_common_clear_left);

        if (TextUtils.isEmpty(listBean.getImgUrl())) {
            mImage.setVisibility(View.GONE);
        } else {
            mImage.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(listBean.getImgUrl(), mImage);
        }
        mTitle.setText(listBean.getNewsTitle());
        // The title colour is set on every bind, so a recycled row always gets the level-1 colour.
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        // An empty count or "0" hides the label; a count of "35" shows "35热度".
        if (TextUtils.isEmpty(listBean.getReadCount()) || listBean.getReadCount().equals("0")) {
            mHot.setVisibility(View.GONE);
        } else {
            mHot.setText(listBean.getReadCount() + "热度");
            mHot.setVisibility(View.VISIBLE);
        }
        mSource.setText(listBean.getNewsSource());

        // Posting waits for the title to be laid out, since getLineCount is 0 before layout;
        // exactly three lines shows the right icon, and any other count shows the left one.
        mTitle.post(() -> {
            if (mTitle.getLineCount() == 3) {
                mClearLeft.setVisibility(View.GONE);
                mClearRight.setVisibility(View.VISIBLE);
            } else {
                mClearLeft.setVisibility(View.VISIBLE);
                mClearRight.setVisibility(View.GONE);
            }
        });

    }
}
