/*
 * Renders each liked post as one recycled list row from a DynamicsItemBean. The row has an author
 * header (anonymous, named, or taken from the first relation for the robot nickname) and a body
 * that is either forwarded or plain. It also has like and comment counters and a middle block: an
 * image grid, a news link or a file link. Relation tags go in one of two flexbox rows. Taps on the
 * like icon, comment icon and anonymous image, and for named authors the title and avatar, are
 * registered as child clicks for listeners on the adapter.
 */
package com.brisatia.ui.mine_like;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.FileListBean;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.news_comment.NewsCommentActivity;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MineLikeAdapter extends BaseQuickAdapter<DynamicsItemBean, CommonViewHolder> {

    public MineLikeAdapter() {
        // Every row inflates this one item layout; no per-type layouts are used.
        super(R.layout.mine_like_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, DynamicsItemBean item) {
        //顶部区域
        holder.setText(R.id.comment_anonymous_root_text, item.getUsercode())
                .setGone(R.id.comment_anonymous_root_text, item.isShowQid())
                .setGone(R.id.comment_anonymous_root_image, false)
                .setGone(R.id.comment_anonymous_root, TextUtils.equals(item.getAnonymous(), "1"))
                .setText(R.id.dynamics_top_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .addOnClickListener(R.id.like_icon)
                .addOnClickListener(R.id.comment_anonymous_root_image)
                .addOnClickListener(R.id.comment_icon);
        // iconText is the name drawn with the avatar: the flower name when anonymous is "1", the
        // nickname otherwise.
        String iconText;
        if (TextUtils.equals(item.getAnonymous(), "1")) {
            iconText = item.getFlowerName();
            holder.setText(R.id.dynamics_top_title, item.getFlowerName())
                    .setGone(R.id.dynamics_icon_mark, false);
        } else {
            iconText = item.getNickname();
            holder.setText(R.id.dynamics_top_title, item.getNickname())
                    .setImageResource(R.id.dynamics_icon_mark, R.drawable.dynamics_item_top_claim)
                    .setGone(R.id.dynamics_icon_mark, !TextUtils.isEmpty(item.getPersonId()))
                    .addOnClickListener(R.id.dynamics_top_title)
                    .addOnClickListener(R.id.head_dynamics);
        }
        ((CustomIconView) holder.getView(R.id.head_dynamics))
                .setIconIv(item.getIcon())
                .setText(iconText)
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();

        TextView dynamicsCenterDesc = (TextView) holder.getView(R.id.dynamics_center_desc);
        TextView viewPoint = holder.getView(R.id.dynamic_view_point);
        FlexboxLayout lineFlexboxLayout;
        LinearLayout dynamicsCenterLayout = (LinearLayout) holder.getView(R.id.dynamics_center);
        // transmitSource "1" marks a forwarded post. Its relation tags go to the centre node, the
        // bottom node is hidden, and the content appears on a grey background. Other posts use the
        // bottom node, hide the description and use a white background. lineFlexboxLayout records
        // which node receives the tags further down.
        if (TextUtils.equals(item.getTransmitSource(), "1")) {
            //转发
            lineFlexboxLayout = (FlexboxLayout) holder.getView(R.id.dynamics_center_node);
            holder.setGone(R.id.dynamics_bottom_node, false);
            dynamicsCenterDesc.setText(item.getContent());
            dynamicsCenterDesc.setVisibility(TextUtils.isEmpty(item.getContent())?View.GONE:View.VISIBLE);
            viewPoint.setText(item.getViewpoint());
            viewPoint.setVisibility(TextUtils.isEmpty(item.getViewpoint())?View.GONE:View.VISIBLE);
            dynamicsCenterLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg_f7));
        } else {
            //非转发
            lineFlexboxLayout = (FlexboxLayout) holder.getView(R.id.dynamics_bottom_node);
            holder.setGone(R.id.dynamics_center_node, false);
            viewPoint.setText(item.getViewpoint());
            viewPoint.setVisibility(TextUtils.isEmpty(item.getViewpoint())?View.GONE:View.VISIBLE);
            dynamicsCenterDesc.setVisibility(View.GONE);
            dynamicsCenterLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }
        // Each tap toggles between 8 and 30 lines. Any limit other than 8 switches to 8 first, so
        // a row left at 30 collapses.
        viewPoint.setOnClickListener(v -> {
            if (viewPoint.getMaxLines() == 8) {
                viewPoint.setMaxLines(30);
            } else {
                viewPoint.setMaxLines(8);
            }
        });
        // Long press copies the viewpoint text. Returning true consumes the event, so no click
        // follows it.
        viewPoint.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(item.getViewpoint());
            return true;
        });

        //底部区域
        RecyclerView dynamicsCenterImage = (RecyclerView) holder.getView(R.id.dynamics_center_image);
        TextView likeText = (TextView) holder.getView(R.id.like_text);
        ImageView likeIcon = (ImageView) holder.getView(R.id.like_icon);
        TextView commentText = (TextView) holder.getView(R.id.comment_text);
        LinearLayout linkLayout = (LinearLayout) holder.getView(R.id.link_ll);
        // likeStatus is parsed as an integer; any positive value shows the liked icon. A
        // non-numeric string makes Integer.valueOf throw NumberFormatException.
        if (Integer.valueOf(item.getLikeStatus()) > 0) {
            likeText.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            likeIcon.setImageResource(R.drawable.dynamics_item_bottom_liked);
        } else {
            likeText.setTextColor(mContext.getResources().getColor(R.color.text_level_3));
            likeIcon.setImageResource(R.drawable.dynamics_item_bottom_like);
        }
        //设置赞和评论
        int likeCount = Integer.valueOf(item.getLikeCount());
        // INVISIBLE rather than GONE keeps the label's space, so the icons do not shift when the
        // count is zero.
        likeText.setVisibility(likeCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Counts above 1000 are shortened to one decimal. For 1234: 1234/100 gives 12, and 12/10.0
        // gives 1.2, so the label is "1.2k". Exactly 1000 prints "1000", and 2000 prints "2.0k".
        likeText.setText((likeCount > 1000) ? ((likeCount / 100) / 10.0) + "k" : item.getLikeCount() + "");
        // The comment count is compared as the string "0". Any other string, including an empty
        // one, is shown as it is.
        if (TextUtils.equals("0", item.getCommentNum())) {
            commentText.setVisibility(View.INVISIBLE);
        } else {
            commentText.setText(item.getCommentNum());
            commentText.setVisibility(View.VISIBLE);
        }
        // An empty link URL selects the image-grid style; otherwise the link layout is shown and
        // the grid hidden.
        linkLayout.setVisibility(TextUtils.isEmpty(item.getLinkUrl()) ? View.GONE : View.VISIBLE);
        //中间处理
        if (TextUtils.isEmpty(item.getLinkUrl())) {
            //图片样式
            DynamicsViewUtils.initImageView(mContext, dynamicsCenterImage, item);
        } else {
            //链接样式：内容存在图片，就显示图片，否则隐藏
            dynamicsCenterImage.setVisibility(View.GONE);
            // The first image, if any, becomes the link thumbnail; null is passed when the list is
            // null or empty.
            String imageUrl = item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0).getUrl() : null;
            DynamicsViewUtils.setLinkView(linkLayout, imageUrl, item.getNewsTitle());
            linkLayout.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // The news screen opens only when isLogin returns true. Otherwise the click
                    // does nothing here.
                    if (LoginUtils.isLogin(mContext)) {
                        //注意此处：跳转到新闻详情
                        Intent intent = new Intent(mContext, NewsCommentActivity.class);
                        intent.putExtra("news_comment_from", "news_comment_from_recommend");
                        // The ticket and link URL are passed under these extra keys, together with
                        // a source marker.
                        intent.putExtra("news_comment_ticket", item.getTicket());
                        intent.putExtra("news_comment_url", item.getLinkUrl());
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        //处理文件块
        if (item.getFileListBeans() != null && item.getFileListBeans().size() > 0) {

            // The file block runs after the link step and overrides it. It hides the grid, forces
            // the link layout visible with only the first file's icon and title, and replaces the
            // click listener set above.
            FileListBean fileListBean = item.getFileListBeans().get(0);
            dynamicsCenterImage.setVisibility(View.GONE);
            linkLayout.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(linkLayout, fileListBean.getIcon(), fileListBean.getTitle());
            linkLayout.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (LoginUtils.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", fileListBean.getUrl());
                        intent.putExtra("title", fileListBean.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        //判断是否有关联关系
        lineFlexboxLayout.removeAllViews();
        // Relations are merged in a fixed order: product, agency, person, theme. addAll throws if
        // any of these getters returns null.
        List<RelationBean> allList = new ArrayList<>();
        allList.addAll(item.getProductArr());
        allList.addAll(item.getAgencyArr());
        allList.addAll(item.getPersonArr());
        allList.addAll(item.getThemeArr());
        // For the robot nickname, the first relation is removed from the tags even when it is
        // null. A non-null one supplies the header title and icon, and the claim mark and
        // anonymous area are hidden.
        if (TextUtils.equals(item.getNickname(), "机器人") && allList.size() > 0) {
            RelationBean robot = allList.get(0);
            allList.remove(0);
            if (robot != null) {
                holder.setText(R.id.dynamics_top_title, robot.getProject())
                        .setGone(R.id.dynamics_icon_mark, false)
                        .setGone(R.id.comment_anonymous_root, false);
                ((CustomIconView) holder.getView(R.id.head_dynamics))
                        .setIconIv(robot.getProjectIcon())
                        .setText("")
                        .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                        .show();
            }
        }
        if (allList.size() > 0) {
            lineFlexboxLayout.setVisibility(View.VISIBLE);
            // The flexbox was emptied earlier in this call, so the tags are always rebuilt for the
            // item now bound.
            if (lineFlexboxLayout.getChildCount() == 0) {
                for (RelationBean bean : allList) {
                    lineFlexboxLayout.addView(DynamicsViewUtils.getRelationView(mContext, bean));
                }
            }
        } else {
            // Rows with no relations hide the tag row, so a recycled row drops the previous item's
            // tags.
            lineFlexboxLayout.setVisibility(View.GONE);
        }
    }
}
