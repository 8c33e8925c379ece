/*
 * Renders each A-share company as a card and stacks one inflated row under it for every entry of
 * the company's activity list. convert binds the header fields and calls getContentView once per
 * activity. Each row wires its own clicks: tapping the row opens the comment screen when the user
 * is logged in, and tapping a clear icon passes the row's content and link to the feedback
 * listener the presenter registers. Taps on the card's top area are not handled here; they are
 * reported through the adapter's child-click listener.
 */
package com.brisatia.ui.main.homenews.child.kcb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AShareCompanyListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.ui.news_comment.NewsCommentActivity;

import java.util.List;

public class HomeAStockAdapter extends BaseQuickAdapter<AShareCompanyListResponseBean.ListBean, CommonViewHolder> {

    /**
     * Read only when a row's clear icon is tapped, so it has to be set before any row is tapped.
     */
    private OnFeedBackClick mOnFeedBackClick;

    public interface OnFeedBackClick {
        void onFeedBackClick(String course, String url);
    }

    public void setOnFeedBackClick(OnFeedBackClick onFeedBackClick) {
        this.mOnFeedBackClick = onFeedBackClick;
    }

    public HomeAStockAdapter() {
        super(R.layout.home_kcb_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AShareCompanyListResponseBean.ListBean item) {

        // Passing false to setGone hides the money value and its hint on A-share cards, and the
        // time row gets a fixed label. kcb_top is registered so its taps reach the item-child
        // listener.
        helper.setText(R.id.kcb_title, item.getProduct())
                .setGone(R.id.kcb_money, false)
                .setGone(R.id.kcb_money_hint, false)
                .setText(R.id.kcb_time, DateUtils.formatDashToPoint(item.getCreateDate()))
                .setText(R.id.kcb_time_text, "预披时间")
                .addOnClickListener(R.id.kcb_top);


        ImageView imageView = helper.getView(R.id.kcb_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);

        LinearLayout linearLayout = helper.getView(R.id.kcb_linear);
        // Holders are recycled, so rows added for a previous item must be cleared first, or they
        // would pile up under this card.
        linearLayout.removeAllViews();
        List<AShareCompanyListResponseBean.ListBean.ActivityListBean> activityList = item.getActivityList();
        // Rows are added in list order, and an empty list leaves the card with none.
        for (AShareCompanyListResponseBean.ListBean.ActivityListBean listBean : activityList) {
            View contentView = getContentView(listBean);

            linearLayout.addView(contentView);
        }
    }

    private View getContentView(AShareCompanyListResponseBean.ListBean.ActivityListBean bean) {
        // Inflated without a parent because convert attaches the row afterwards with addView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_kcb_item_content, null);

        ImageView contentImage = view.findViewById(R.id.home_kcb_image);
        CustomTextView contentTitle = view.findViewById(R.id.home_kcb_title);
        TextView contentProject = view.findViewById(R.id.home_kcb_project);
        TextView contentTime = view.findViewById(R.id.home_kcb_time);
        ImageView clear_left = view.findViewById(R.id.home_kcb_clear_left);
        ImageView clear_right = view.findViewById(R.id.home_kcb_clear_right);
        TextView contentHot = view.findViewById(R.id.home_kcb_hot);

        //内容图片为空不显示
        if (TextUtils.isEmpty(bean.getLinkImg()))
            contentImage.setVisibility(View.GONE);
        else {
            contentImage.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(bean.getLinkImg(), contentImage);
        }

        //赋值
        contentTitle.setText(bean.getContent());
        contentProject.setText(bean.getNewsType());
        // An empty time leaves the field as inflated. A value the formatter rejects is logged and
        // also left unset, rather than aborting the bind.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            try {
                contentTime.setText(DateUtils.formatHomeHourOrYesterdayOrDate(bean.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The line count is known only after layout, so the check runs in a posted task. A
        // two-line title shows the right clear icon, and any other count shows the left one.
        contentTitle.post(() -> {
            if (contentTitle.getLineCount() == 2) {
                clear_left.setVisibility(View.GONE);
                clear_right.setVisibility(View.VISIBLE);
            } else {
                clear_left.setVisibility(View.VISIBLE);
                clear_right.setVisibility(View.GONE);
            }

        });

        if (!TextUtils.isEmpty(bean.getHotNum())) {
            // Appends a fixed suffix to the count, e.g. "120" becomes "120热度".
            contentHot.setText(bean.getHotNum() + "热度");
            contentHot.setVisibility(View.VISIBLE);
        } else
            contentHot.setVisibility(View.GONE);

        clear_left.setOnClickListener(v -> mOnFeedBackClick.onFeedBackClick(bean.getContent(), bean.getLinkUrl()));
        // The right icon reuses the left icon's handler, so both report the same content and link.
        clear_right.setOnClickListener(v -> clear_left.callOnClick());
        view.setOnClickListener(v -> {
            // Logged-out taps do nothing. The extras carry the news id, ticket and link, tagged
            // with the same source value the other list adapter uses.
            if (LoginUtils.isLogin(mContext)) {
                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_kcb");
                intent.putExtra("news_comment_id", bean.getNewsId());
                intent.putExtra("news_comment_ticket", bean.getTicket());
                intent.putExtra("news_comment_url", bean.getLinkUrl());
                mContext.startActivity(intent);
            }
        });

        return view;
    }
}
