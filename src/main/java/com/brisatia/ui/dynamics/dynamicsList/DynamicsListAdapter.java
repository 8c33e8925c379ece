/*
 * Binds each DynamicsItemBean to a card with a header (name, avatar, claim mark), text, a middle
 * area, like and comment counts, and a row of related-node tags. The middle area shows a link
 * preview, an image grid, or a link to the first file. The id and relationType given to the
 * constructor steer the header. Outside the "product" and "jigou" types, a post whose nickname is
 * "机器人" takes its author from the related node whose project ticket equals the id, and that node
 * is removed from the tags. Taps on like, comment, title and avatar are registered through
 * addOnClickListener, so whoever owns the adapter handles them as item-child clicks.
 */
package com.brisatia.ui.dynamics.dynamicsList;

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
import com.brisatia.ui.pdf.PdfActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 观点列表Adapter
 */
public class DynamicsListAdapter extends BaseQuickAdapter<DynamicsItemBean, CommonViewHolder> {

    /**
     * Id compared with each node's project ticket to find the node shown as author of a "机器人"
     * post.
     */
    private String ticket;
    /**
     * Relation type of the list; "product" and "jigou" use the simpler header branch.
     */
    private String type;


    public DynamicsListAdapter(String id, String relationType) {
        super(R.layout.dynamics_list_item);
        this.ticket = id;
        this.type = relationType;
    }

    @Override
    protected void convert(CommonViewHolder helper, DynamicsItemBean item) {
        // Registered child clicks reach the adapter's item-child click listener, not this class.
        helper.setText(R.id.dynamics_top_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .setBackgroundColor(R.id.dynamics_center, ContextCompat.getColor(mContext, R.color.color_white))
                .addOnClickListener(R.id.like_icon)
                .addOnClickListener(R.id.comment_icon);

        LinearLayout linkLL = helper.getView(R.id.link_ll);
        TextView contentTv = helper.getView(R.id.dynamics_center_desc);
        contentTv.setText(item.getContent());
        contentTv.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        RecyclerView centerImagesRv = helper.getView(R.id.dynamics_center_image);
        FlexboxLayout tagFl = helper.getView(R.id.dynamics_bottom_node);

        // 底部喜好
        TextView likeTv = helper.getView(R.id.like_text);
        ImageView likeIv = helper.getView(R.id.like_icon);
        TextView commentTv = helper.getView(R.id.comment_text);
        // Like status is parsed as an int; a positive value counts as liked, and a non-numeric
        // value throws NumberFormatException.
        if (Integer.valueOf(item.getLikeStatus()) > 0) {
            likeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            likeIv.setImageResource(R.drawable.dynamics_item_bottom_liked);
        } else {
            likeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            likeIv.setImageResource(R.drawable.dynamics_item_bottom_like);
        }

        // Only counts above 1000 are shortened, so exactly 1000 shows "1000". The division
        // truncates, so 1999 gives 19 / 10.0 = "1.9k".
        if (Integer.valueOf(item.getLikeCount()) > 1000) {
            // One decimal of thousands. For example, 1200 gives 12 / 10.0, shown as "1.2k".
            likeTv.setText((Integer.valueOf(item.getLikeCount()) / 100) / 10.0 + "k");
            likeTv.setVisibility(View.VISIBLE);
        } else if (Integer.valueOf(item.getLikeCount()) > 0) {
            likeTv.setText(String.valueOf(item.getLikeCount()));
            likeTv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space of the text, so the icon does not shift between items.
            likeTv.setVisibility(View.INVISIBLE);
        }

        // Only the exact string "0" hides the count; any other value, including null, is shown as
        // text.
        if (TextUtils.equals(item.getCommentNum(), "0")) {
            commentTv.setVisibility(View.INVISIBLE);
        } else {
            commentTv.setText(item.getCommentNum());
            commentTv.setVisibility(View.VISIBLE);
        }

        // Returning true consumes the long press once the content has been copied.
        contentTv.setOnLongClickListener(view -> {
            SocialUtils.getSocialUtils().copyText(item.getContent());
            return true;
        });

        // Set only in the "机器人" branch below, when a related node matches the id.
        RelationBean specialRelationBean = null;

        // item中间布局：链接or图片
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            // A link takes priority over images: the grid is hidden, and the first image, if any,
            // becomes the link thumbnail.
            centerImagesRv.setVisibility(View.GONE);
            linkLL.setVisibility(View.VISIBLE);
            String imgUrl = null;

            if (item.getImages() != null && item.getImages().size() > 0) {
                imgUrl = item.getImages().get(0).getUrl();
            }
            DynamicsViewUtils.setLinkView(linkLL, imgUrl, item.getNewsTitle());
            linkLL.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // The comment screen opens only when LoginUtils.isLogin returns true.
                    if (LoginUtils.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, NewsCommentActivity.class);
                        intent.putExtra("news_comment_from",
                                "news_comment_from_recommend");
                        intent.putExtra("news_comment_ticket", item.getTicket());
                        intent.putExtra("news_comment_url", item.getLinkUrl());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            DynamicsViewUtils.initImageView(mContext, centerImagesRv, item);
            linkLL.setVisibility(View.GONE);
        }

        // item中间布局：文件
        if (item.getFileListBeans() != null && item.getFileListBeans().size() > 0) {
            FileListBean fileListBean = item.getFileListBeans().get(0);
            centerImagesRv.setVisibility(View.GONE);
            linkLL.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(linkLL, fileListBean.getIcon(), fileListBean.getTitle());
            linkLL.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (LoginUtils.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, PdfActivity.class);
                        intent.putExtra("pdf_url", fileListBean.getUrl());
                        intent.putExtra("pdf_title", fileListBean.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        // item底部：相关节点
        tagFl.removeAllViews();
        // The tag row was just emptied for this recycled holder, and its nodes are gathered in
        // order: products, agencies, persons, themes.
        List<RelationBean> nodeList = new ArrayList<>();
        nodeList.addAll(item.getProductArr());
        nodeList.addAll(item.getAgencyArr());
        nodeList.addAll(item.getPersonArr());
        nodeList.addAll(item.getThemeArr());

        // Here the author header depends on the nickname and the anonymous flag; in the "product"
        // and "jigou" lists it depends only on the anonymous flag.
        if (!TextUtils.equals(type, "product") && !TextUtils.equals(type, "jigou")) {
            if (TextUtils.equals(item.getNickname(), "机器人")) {
                // The loop stops right after the removal, so the for-each iterator is not advanced
                // over the changed list and no ConcurrentModificationException is thrown.
                for (RelationBean relationBean : nodeList) {
                    if (TextUtils.equals(relationBean.getProjectTicket(), ticket)) {
                        nodeList.remove(relationBean);
                        specialRelationBean = relationBean;
                        break;
                    }
                }

                // When a node matches, it is shown as the author with a clickable title and
                // avatar. Otherwise the post keeps the "机器人" name and icon, and no click is
                // registered.
                if (specialRelationBean != null) {
                    helper.setText(R.id.dynamics_top_title, specialRelationBean.getProject())
                            .setGone(R.id.dynamics_icon_mark, false)
                            .addOnClickListener(R.id.dynamics_top_title)
                            .addOnClickListener(R.id.head_dynamics);
                    CustomIconView iconView = helper.getView(R.id.head_dynamics);
                    iconView.setIconIv(specialRelationBean.getProjectIcon())
                            .setText(specialRelationBean.getProject())
                            .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
                } else {
                    helper.setText(R.id.dynamics_top_title, item.getNickname())
                            .setGone(R.id.dynamics_icon_mark, false);
                    CustomIconView iconView = helper.getView(R.id.head_dynamics);
                    iconView.setIconIv(item.getIcon())
                            .setText(item.getNickname())
                            .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
                }

            } else {
                String username;
                // Only "1" counts as anonymous here: it shows the flower name, with no claim mark
                // and no clicks. Otherwise the nickname is shown, with the claim mark visible only
                // when a person id is present.
                if (TextUtils.equals(item.getAnonymous(), "1")) {
                    username = item.getFlowerName();
                    helper.setText(R.id.dynamics_top_title, item.getFlowerName())
                            .setGone(R.id.dynamics_icon_mark, false);
                } else {
                    username = item.getNickname();
                    helper.setText(R.id.dynamics_top_title, item.getNickname())
                            .setImageResource(R.id.dynamics_icon_mark, R.drawable.dynamics_item_top_claim)
                            .setGone(R.id.dynamics_icon_mark,
                                    !TextUtils.isEmpty(item.getPersonId()))
                            .addOnClickListener(R.id.dynamics_top_title)
                            .addOnClickListener(R.id.head_dynamics);
                }
                CustomIconView iconView = helper.getView(R.id.head_dynamics);
                iconView.setIconIv(item.getIcon())
                        .setText(username)
                        .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
            }
        } else {
            // In these lists the title and avatar are always clickable and the claim mark is
            // hidden.
            helper.setGone(R.id.dynamics_icon_mark, false)
                    .addOnClickListener(R.id.dynamics_top_title)
                    .addOnClickListener(R.id.head_dynamics);

            String username;
            // Only "0" shows the nickname, so any other value, null included, shows the flower
            // name.
            if (TextUtils.equals(item.getAnonymous(), "0")) {
                username = item.getNickname();
                helper
                        .setText(R.id.dynamics_top_title, item.getNickname());
            } else {
                username = item.getFlowerName();
                helper
                        .setText(R.id.dynamics_top_title, item.getFlowerName());
            }
            CustomIconView iconView = helper.getView(R.id.head_dynamics);
            iconView.setIconIv(item.getIcon())
                    .setText(username)
                    .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
        }

        // Each remaining node gets one tag view from DynamicsViewUtils; with no nodes the row is
        // GONE and takes no space.
        if (nodeList.size() > 0) {
            tagFl.setVisibility(View.VISIBLE);
            if (tagFl.getChildCount() == 0) {
                for (RelationBean relationBean : nodeList) {
                    tagFl.addView(DynamicsViewUtils.getRelationView(mContext, relationBean));
                }
            }
        } else {
            tagFl.setVisibility(View.GONE);
        }
    }
}
