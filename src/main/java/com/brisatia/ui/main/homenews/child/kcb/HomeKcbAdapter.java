/*
 * Renders each science-board company as a card, with one inflated row per activity stacked under
 * it. convert binds the header, including the total valuation text, and then builds the rows
 * through getContentView. Row taps open the comment screen for logged-in users, and the clear
 * icons hand the row's content and link to the presenter's feedback listener. Taps on the card top
 * go to the adapter's child-click listener.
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
import com.brisatia.common.bean.response.CompanyListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.ui.news_comment.NewsCommentActivity;

import java.util.List;

public class HomeKcbAdapter extends BaseQuickAdapter<CompanyListResponseBean.ListBean, CommonViewHolder> {

    /**
     * Needed by every row's clear icon, so the presenter sets it before the adapter is shown.
     */
    private OnFeedBackClick mOnFeedBackClick;

    public interface OnFeedBackClick{
        void onFeedBackClick(String course, String url);
    }

    public void setOnFeedBackClick(OnFeedBackClick onFeedBackClick) {
        this.mOnFeedBackClick = onFeedBackClick;
    }

    public HomeKcbAdapter() {
        super(R.layout.home_kcb_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyListResponseBean.ListBean item) {
        // The valuation is written into kcb_money, but setGone(false) then hides it along with its
        // hint. kcb_top is registered for the item-child listener.
        helper.setText(R.id.kcb_title, item.getProduct())
                .setText(R.id.kcb_money, item.getTotalValuation())
                .setGone(R.id.kcb_money,false)
                .setGone(R.id.kcb_money_hint, false)
                .setText(R.id.kcb_time, DateUtils.formatDashToPoint(item.getCreateDate()))
                .addOnClickListener(R.id.kcb_top);

        ImageView imageView = helper.getView(R.id.kcb_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(),imageView);

        LinearLayout linearLayout = helper.getView(R.id.kcb_linear);
        // Recycled holders still contain the previous item's rows, which must be removed before
        // the new ones are added.
        linearLayout.removeAllViews();
        List<CompanyListResponseBean.ListBean.ActivityListBean> activityList = item.getActivityList();
        for (CompanyListResponseBean.ListBean.ActivityListBean listBean : activityList){
            View contentView = getContentView(listBean);

            linearLayout.addView(contentView);
        }
    }

    private View getContentView(CompanyListResponseBean.ListBean.ActivityListBean bean) {
        // No parent is given because the row is attached by addView in convert.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_kcb_item_content,null);

        ImageView contentImage = view.findViewById(R.id.home_kcb_image);
        CustomTextView contentTitle =view.findViewById(R.id.home_kcb_title);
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
            GlideUtils.getGlideUtils().cornersTransformation(bean.getLinkImg(),contentImage);
        }

        //赋值
        contentTitle.setText(bean.getContent());
        contentProject.setText(bean.getNewsType());

        // Without a time, or when formatting throws, the field keeps its inflated text and the
        // exception is only logged.
        if (!TextUtils.isEmpty(bean.getCreateTime())){
            try {
                contentTime.setText(DateUtils.formatHomeHourOrYesterdayOrDate(bean.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Posted so that it runs after layout, when getLineCount is valid. Exactly two lines
        // selects the right clear icon, and otherwise the left one is used.
        contentTitle.post(() -> {
            if (contentTitle.getLineCount() == 2){
                clear_left.setVisibility(View.GONE);
                clear_right.setVisibility(View.VISIBLE);
            }else {
                clear_left.setVisibility(View.VISIBLE);
                clear_right.setVisibility(View.GONE);
            }

        });

        if (!TextUtils.isEmpty(bean.getHotNum())){
            // The count is shown with a fixed suffix, and the label is hidden when the count is
            // empty.
            contentHot.setText(bean.getHotNum() + "热度");
            contentHot.setVisibility(View.VISIBLE);
        } else
            contentHot.setVisibility(View.GONE);

        clear_left.setOnClickListener(v -> mOnFeedBackClick.onFeedBackClick(bean.getContent(), bean.getLinkUrl()));
        // Both icons end in the same feedback call.
        clear_right.setOnClickListener(v -> clear_left.callOnClick());
        view.setOnClickListener(v -> {
            // Opens the comment screen only when logged in, passing the news id, ticket and link.
            if (LoginUtils.isLogin(mContext)){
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
