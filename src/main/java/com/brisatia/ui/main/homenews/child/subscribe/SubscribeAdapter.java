/*
 * Binds each subscribed source to a list row: a header with the source name, its icon and a count
 * of today's items, then one inflated sub-row per activity entry. Header taps go through the
 * adapter's item-child click mechanism. Sub-row taps open the comment screen. Taps on either clear
 * icon go to the feedback callback the presenter installs.
 */
package com.brisatia.ui.main.homenews.child.subscribe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.bean.response.ShowSubscribeActivityResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.main.homenews.child.kcb.HomeKcbAdapter;
import com.brisatia.ui.news_comment.NewsCommentActivity;

public class SubscribeAdapter extends BaseQuickAdapter<ShowSubscribeActivityResponseBean.ListBean, CommonViewHolder> {

    /**
     * Installed by the presenter. Both clear icons of every sub-row call it with the entry's
     * content and link URL.
     */
    private HomeKcbAdapter.OnFeedBackClick mOnFeedBackClick;

    public void setOnFeedBackClick(HomeKcbAdapter.OnFeedBackClick onFeedBackClick) {
        mOnFeedBackClick = onFeedBackClick;
    }


    public SubscribeAdapter() {
        super(R.layout.home_subscribe_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowSubscribeActivityResponseBean.ListBean item) {

        // The count label is filled only when todayCount is neither empty nor "0": "5" gives a
        // label built around 5, while "0" or empty clears it. Registering kcb_top lets the
        // presenter's item-child listener handle header taps.
        helper.setText(R.id.kcb_title, item.getName())
                .setText(R.id.kcb_num, (!TextUtils.isEmpty(item.getTodayCount()) && !TextUtils.equals(item.getTodayCount(), "0")) ? "今日" + item.getTodayCount() + "条" : "")
                .addOnClickListener(R.id.kcb_top);

        CustomIconView customIconView = (CustomIconView) helper.getView(R.id.kcb_image);
        customIconView
                .setText(item.getName())
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();


        LinearLayout container = helper.getView(R.id.kcb_linear);
        // Holders are recycled, so the previous item's sub-rows must be removed first or they
        // would pile up under the new ones.
        container.removeAllViews();
        for (ShowSubscribeActivityResponseBean.ListBean.ActivityListBean listBean : item.getActivityList()) {
            container.addView(getContentView(listBean));
        }


    }

    private View getContentView(final ShowSubscribeActivityResponseBean.ListBean.ActivityListBean listBean) {
        // Inflated with no parent, so the root's own layout attributes are not applied and addView
        // in convert gives it the container's default parameters.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.home_kcb_item_content, null);
        ImageView contentImage = contentView.findViewById(R.id.home_kcb_image);
        CustomTextView contentTitle = contentView.findViewById(R.id.home_kcb_title);
        TextView contentProject = contentView.findViewById(R.id.home_kcb_project);
        TextView contentTime = contentView.findViewById(R.id.home_kcb_time);
        ImageView leftClear = contentView.findViewById(R.id.home_kcb_clear_left);
        ImageView rightClear = contentView.findViewById(R.id.home_kcb_clear_right);
        TextView contentHot = contentView.findViewById(R.id.home_kcb_hot);

        // Entries without an image URL collapse the image view instead of leaving an empty slot.
        if (TextUtils.isEmpty(listBean.getLinkImg())) {
            contentImage.setVisibility(View.GONE);
        } else {
            contentImage.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(listBean.getLinkImg(), contentImage);
        }

        contentTitle.setText(listBean.getContent());
        contentProject.setText(listBean.getNewsType());
        // A parse failure is only printed, which leaves the freshly inflated time view with its
        // layout text, as an empty createTime does.
        if (!TextUtils.isEmpty(listBean.getCreateTime())) {
            try {
                contentTime.setText(DateUtils.formatHomeHourOrYesterdayOrDate(listBean.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Posted so the line count is read after layout, because before layout getLineCount
        // returns 0. A title of exactly two lines shows the right icon, and any other count shows
        // the left one.
        contentTitle.post(() -> {
            int lines = contentTitle.getLineCount();
            if (lines == 2) {
                leftClear.setVisibility(View.GONE);
                rightClear.setVisibility(View.VISIBLE);
            } else {
                leftClear.setVisibility(View.VISIBLE);
                rightClear.setVisibility(View.GONE);
            }
        });
        leftClear.setOnClickListener(view -> mOnFeedBackClick.onFeedBackClick(listBean.getContent(), listBean.getLinkUrl()));
        // The right icon reuses the left one's listener, so both report the same title and URL.
        rightClear.setOnClickListener(view -> leftClear.callOnClick());

        contentView.setOnClickListener(new View.OnClickListener() {
            @CheckLogin
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_kcb");
                intent.putExtra("news_comment_id", listBean.getNewsId());
                intent.putExtra("news_comment_ticket", listBean.getTicket());
                intent.putExtra("news_comment_url", listBean.getLinkUrl());
                mContext.startActivity(intent);
            }
        });
        return contentView;
    }

    public interface OnFeedBackClick {
        void onFeedBackClick(String title, String url);
    }
}
