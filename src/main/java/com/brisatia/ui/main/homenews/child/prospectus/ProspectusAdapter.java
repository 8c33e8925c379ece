/*
 * Binds each prospectus list entry to a row: title, net profit, report date with dashes turned
 * into points, and a corner-transformed icon. Each row then gets a LinearLayout holding one
 * inflated sub-view per activity entry. A sub-view shows its image only when a link image is
 * present, and a popularity count only when one is present. Which of two feedback icons it shows
 * depends on how many lines the title wraps to. Feedback taps go out through the OnFeedBackClick
 * listener the presenter sets, while tapping a sub-view opens the news comment screen for
 * logged-in users.
 */
package com.brisatia.ui.main.homenews.child.prospectus;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ProspectusInfoResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.ui.news_comment.NewsCommentActivity;

public class ProspectusAdapter extends BaseQuickAdapter<ProspectusInfoResponseBean.ListBean, CommonViewHolder> {

    /**
     * Set by the presenter through setOnFeedBackClick and invoked from the feedback icons of every
     * activity sub-view.
     */
    private OnFeedBackClick mOnFeedBackClick;

    public ProspectusAdapter() {
        // Every row inflates home_prospectus_item, held in a CommonViewHolder.
        super(R.layout.home_prospectus_item);
    }

    public void setOnFeedBackClick(OnFeedBackClick onFeedBackClick) {
        mOnFeedBackClick = onFeedBackClick;
    }

    @Override
    protected void convert(CommonViewHolder helper, ProspectusInfoResponseBean.ListBean bean) {
        // prospectus_top is registered as a child click target, so taps on it reach the item child
        // click listener the presenter sets on this adapter rather than being handled here.
        helper.setText(R.id.prospectus_title, bean.getProduct())
                .setText(R.id.prospectus_money, bean.getNetProfits())
                .setText(R.id.prospectus_site, DateUtils.formatDashToPoint(bean.getReportTime()))
                .addOnClickListener(R.id.prospectus_top);
        ImageView imageView = helper.getView(R.id.prospectus_image);
        GlideUtils.getGlideUtils().cornersTransformation(bean.getIcon(), imageView);
        LinearLayout linearLayout = helper.getView(R.id.prospectus_linear);
        // Rows are recycled, so the previous entry's sub-views are cleared first; without this a
        // reused row would show the activities of both entries.
        linearLayout.removeAllViews();
        for (ProspectusInfoResponseBean.ListBean.ActivityListBean activityBean : bean.getActivityList()) {
            linearLayout.addView(getContentView(activityBean));
        }
    }

    private View getContentView(ProspectusInfoResponseBean.ListBean.ActivityListBean bean) {
        // Inflated with no parent, so each call builds a fresh sub-view and nothing is reused
        // between binds.
        View item = LayoutInflater.from(mContext).inflate(R.layout.home_kcb_item_content, null);
        ImageView homeKCBImage = item.findViewById(R.id.home_kcb_image);
        CustomTextView homeKCBTitle = item.findViewById(R.id.home_kcb_title);
        TextView homeKCBProject = item.findViewById(R.id.home_kcb_project);
        TextView homeKCBTime = item.findViewById(R.id.home_kcb_time);
        ImageView homeKCBClearLeft = item.findViewById(R.id.home_kcb_clear_left);
        ImageView homeKCBClearRight = item.findViewById(R.id.home_kcb_clear_right);
        TextView homeKCBHot = item.findViewById(R.id.home_kcb_hot);

        if (TextUtils.isEmpty(bean.getLinkImg())) {
            homeKCBImage.setVisibility(View.GONE);
        } else {
            homeKCBImage.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(bean.getLinkImg(), homeKCBImage);
        }
        homeKCBTitle.setText(bean.getContent());
        homeKCBProject.setText(bean.getNewsType());
        // An empty creation time leaves the layout's default text. A formatting failure is caught
        // and printed so one bad timestamp does not stop the rest of the sub-view from binding.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            try {
                homeKCBTime.setText(DateUtils.formatHomeHourOrYesterdayOrDate(bean.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(bean.getHotNum())) {
            homeKCBHot.setText(bean.getHotNum() + "热度");
            homeKCBHot.setVisibility(View.VISIBLE);
        } else {
            homeKCBHot.setVisibility(View.GONE);
        }

        // The line count is known only after layout, so the check is posted to run once the title
        // is measured. A two-line title shows the right icon; any other count shows the left one.
        homeKCBTitle.post(() -> {
            if (homeKCBTitle.getLineCount() == 2) {
                homeKCBClearLeft.setVisibility(View.GONE);
                homeKCBClearRight.setVisibility(View.VISIBLE);
            } else {
                homeKCBClearLeft.setVisibility(View.VISIBLE);
                homeKCBClearRight.setVisibility(View.GONE);
            }
        });
        homeKCBClearLeft.setOnClickListener(v -> mOnFeedBackClick.onFeedBackClick(bean.getContent(), bean.getLinkUrl()));
        // The right icon forwards to the left icon's listener, so both report the same content and
        // link url.
        homeKCBClearRight.setOnClickListener(v -> homeKCBClearLeft.callOnClick());
        item.setOnClickListener(v -> {
            // Users who are not logged in get no action from this tap.
            if (LoginUtils.isLogin(mContext)) {
                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_kcb");
                intent.putExtra("news_comment_id", bean.getNewsId());
                intent.putExtra("news_comment_ticket", bean.getTicket());
                intent.putExtra("news_comment_url", bean.getLinkUrl());
                mContext.startActivity(intent);
            }
        });
        return item;
    }

    /**
     * Receives the activity's content as the title along with its link url; the presenter puts
     * both into a feedback request.
     */
    public interface OnFeedBackClick {
        void onFeedBackClick(String title, String url);
    }
}
