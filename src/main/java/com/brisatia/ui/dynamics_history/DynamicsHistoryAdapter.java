/*
 * Renders each post in the user's own post list. A row shows a time and author header with avatar,
 * body text that expands on tap, like and comment counts, one of an image grid, a news link row or
 * a file row, and a wrap of related-node tags. Like, comment, delete, name and avatar taps are
 * registered as child clicks for the adapter's item-child listener. Removing a tag edits the
 * item's own relation lists and then reports through OnFlexClick, while the add-tag entry reports
 * through OnAddTagClick; both handlers must be set before items with a transmit ticket are bound.
 */
package com.brisatia.ui.dynamics_history;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.bean.dynamics.AgencyArrBean;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.FileListBean;
import com.brisatia.common.bean.dynamics.PersonArrBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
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

public class DynamicsHistoryAdapter extends BaseQuickAdapter<DynamicsItemBean, CommonViewHolder> {

    private OnFlexClick mOnFlexClick;
    private OnAddTagClick mOnAddTagClick;

    public DynamicsHistoryAdapter() {
        super(R.layout.dynamics_history_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, DynamicsItemBean item) {
        // The like, comment and delete controls are only registered as child clicks here; what a
        // tap does is decided by whatever item-child click listener is set on the adapter.
        helper.setText(R.id.dynamics_top_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .setGone(R.id.dynamics_top_delete, true)
                .addOnClickListener(R.id.like_icon, R.id.comment_icon, R.id.dynamics_top_delete);
        String name;
        // Posts flagged "1" show the flower name, hide the claim mark and do not register name or
        // avatar clicks. Any other flag value, including null, takes the named branch.
        if (TextUtils.equals(item.getAnonymous(), "1")) {
            name = item.getFlowerName();
            helper.setText(R.id.dynamics_top_title, item.getFlowerName())
                    .setGone(R.id.dynamics_icon_mark, false);
        } else {
            // Whether the claim mark appears follows whether the post has a non-empty person id.
            name = item.getNickname();
            helper.setText(R.id.dynamics_top_title, item.getNickname())
                    .setImageResource(R.id.dynamics_icon_mark, R.drawable.dynamics_item_top_claim)
                    .setGone(R.id.dynamics_icon_mark, !TextUtils.isEmpty(item.getPersonId()))
                    .addOnClickListener(R.id.dynamics_top_title)
                    .addOnClickListener(R.id.head_dynamics);
        }
        CustomIconView personCv = helper.getView(R.id.head_dynamics);
        personCv.setIconIv(item.getIcon())
                .setText(name)
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();

        LinearLayout centerLL = helper.getView(R.id.dynamics_center);
        TextView centerTitle = helper.getView(R.id.dynamics_center_desc);
        TextView viewTv = helper.getView(R.id.dynamic_view_point);
        FlexboxLayout centerNode;
        // When the transmit source is "1", tags go in the center node under the shown content on a
        // grey background. Any other value puts them in the bottom node and hides the content
        // text. Each branch empties and hides the other node because rows are recycled and that
        // node may still hold tags from an earlier post.
        if (TextUtils.equals(item.getTransmitSource(), "1")) {
            centerNode = helper.getView(R.id.dynamics_center_node);
            ((FlexboxLayout) helper.getView(R.id.dynamics_bottom_node)).removeAllViews();
            helper.setGone(R.id.dynamics_bottom_node, false);
            centerTitle.setText(item.getContent());
            centerTitle.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            viewTv.setText(item.getViewpoint());
            viewTv.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            centerLL.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg_f7));
        } else {
            centerNode = helper.getView(R.id.dynamics_bottom_node);
            ((FlexboxLayout) helper.getView(R.id.dynamics_center_node)).removeAllViews();
            helper.setGone(R.id.dynamics_center_node, false);
            viewTv.setText(item.getViewpoint());
            viewTv.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            centerTitle.setVisibility(View.GONE);
            centerLL.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }

        // A tap toggles between 8 and 30 lines. A value of 8 becomes 30, and any other value, such
        // as 30 or whatever the layout set, becomes 8.
        viewTv.setOnClickListener(v -> {
            if (viewTv.getMaxLines() == 8) {
                viewTv.setMaxLines(30);
            } else {
                viewTv.setMaxLines(8);
            }
        });
        // Returning true consumes the long press, so the line toggle above does not also run after
        // a copy.
        viewTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                SocialUtils.getSocialUtils().copyText(item.getViewpoint());
                return true;
            }
        });
        RecyclerView rv = helper.getView(R.id.dynamics_center_image);
        TextView likeCountTv = helper.getView(R.id.like_text);
        ImageView likeIv = helper.getView(R.id.like_icon);
        TextView commentCountTv = helper.getView(R.id.comment_text);
        LinearLayout linkLL = helper.getView(R.id.link_ll);
        // likeStatus and likeCount must be numeric strings, since Integer.valueOf throws on null
        // or other text. Any status above 0 counts as liked.
        if (Integer.valueOf(item.getLikeStatus()) > 0) {
            likeCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            likeIv.setImageResource(R.drawable.dynamics_item_bottom_liked);
        } else {
            likeCountTv.setTextColor(mContext.getResources().getColor(R.color.text_level_3));
            likeIv.setImageResource(R.drawable.dynamics_item_bottom_like);
        }
        int likeCount = Integer.valueOf(item.getLikeCount());
        // INVISIBLE rather than GONE keeps the count's layout space when there are no likes.
        likeCountTv.setVisibility(likeCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Counts above 1000 are shown in thousands to one decimal: 1500 → 15000 / 1000 = 15, 15 /
        // 10.0 → "1.5k". A count of exactly 1000 is shown as "1000".
        likeCountTv.setText(likeCount > 1000 ? likeCount * 10 / 1000 / 10.0 + "k" : item.getLikeCount() + "");

        // Only the exact string "0" hides the comment count; any other value, including an empty
        // one, is shown as it is.
        if (TextUtils.equals("0", item.getCommentNum())) {
            commentCountTv.setVisibility(View.INVISIBLE);
        } else {
            commentCountTv.setText(item.getCommentNum());
            commentCountTv.setVisibility(View.VISIBLE);
        }
        // A non-empty link URL replaces the image grid with a link row. Its logo is the first
        // image's URL, or null when the post has no images.
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            rv.setVisibility(View.GONE);
            linkLL.setVisibility(View.VISIBLE);
            String logoUrl = item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0).getUrl() : null;
            DynamicsViewUtils.setLinkView(linkLL, logoUrl, item.getNewsTitle());
            linkLL.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // Opening the news comment screen requires login; when not logged in, the tap
                    // does nothing here.
                    if(!LoginUtils.isLogin(mContext))return;
                    Intent intent = new Intent(mContext, NewsCommentActivity.class);
                    intent.putExtra("news_comment_from", "news_comment_from_recommend");
                    intent.putExtra("news_comment_ticket", item.getTicket());
                    intent.putExtra("news_comment_url", item.getLinkUrl());
                    mContext.startActivity(intent);
                }
            });
        } else {
            DynamicsViewUtils.initImageView(mContext, rv, item);
            linkLL.setVisibility(View.GONE);
        }

        // The file list is checked after the link, so when both exist the file wins: the row is
        // shown again, its content is replaced and its listener is overwritten to open the PDF
        // viewer. Only the first file is used.
        if (item.getFileListBeans() != null && item.getFileListBeans().size() > 0) {
            FileListBean fileListBean = item.getFileListBeans().get(0);
            rv.setVisibility(View.GONE);
            linkLL.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(linkLL, fileListBean.getIcon(), fileListBean.getTitle());
            linkLL.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if(!LoginUtils.isLogin(mContext))return;
                    Intent intent = new Intent(mContext, PdfActivity.class);
                    intent.putExtra("pdf_url", fileListBean.getUrl());
                    intent.putExtra("pdf_title", fileListBean.getTitle());
                    mContext.startActivity(intent);
                }
            });
        }

        // 加载关联节点

        centerNode.removeAllViews();
        // Relations are gathered in the order product, agency, person, theme, and that is the
        // order the tags appear. Each of the four lists must be non-null, because addAll throws on
        // null.
        List<RelationBean> relationBeans = new ArrayList<>();
        relationBeans.addAll(item.getProductArr());
        relationBeans.addAll(item.getAgencyArr());
        relationBeans.addAll(item.getPersonArr());
        relationBeans.addAll(item.getThemeArr());
        if (relationBeans.size() > 0) {
            centerNode.setVisibility(View.VISIBLE);
            if (centerNode.getChildCount() == 0) {
                // Items without a transmit ticket get plain tags. Items with one get removable
                // tags, each with its clear mark visible, followed by an add-tag entry.
                if (TextUtils.isEmpty(item.getTransmitTicket())) {
                    for (RelationBean relationBean : relationBeans) {
                        View tv = DynamicsViewUtils.getRelationView(mContext, relationBean);
                        centerNode.addView(tv);
                    }
                } else {
                    for (RelationBean relationBean : relationBeans) {
                        View tv = DynamicsViewUtils.getRelationView(mContext, relationBean);
                        View clear = tv.findViewById(R.id.include_tag_clear);
                        clear.setVisibility(View.VISIBLE);
                        // A tap removes this relation from the item's list of the matching type,
                        // chosen by instanceof; anything that is not a product, person or agency
                        // is treated as a theme. The changed item then goes to mOnFlexClick, which
                        // must be set or the tap throws.
                        tv.setOnClickListener(v -> {
                            if (relationBean instanceof ProductArrBean) {
                                item.getProductArr().remove(relationBean);
                            } else if (relationBean instanceof PersonArrBean) {
                                item.getPersonArr().remove(relationBean);
                            } else if (relationBean instanceof AgencyArrBean) {
                                item.getAgencyArr().remove(relationBean);
                            } else {
                                item.getThemeArr().remove(relationBean);
                            }
                            mOnFlexClick.onFlexClick(item);
                        });
                        centerNode.addView(tv);
                    }
                    // The add-tag entry is inflated unattached and then added to centerNode, so the
                    // add-tag listener is set on the entry itself.
                    View addTagView = LayoutInflater.from(mContext).inflate(R.layout.dynamics_add_relation, centerNode, false);
                    centerNode.addView(addTagView);
                    // mOnAddTagClick must be set before such items are bound, since this listener
                    // calls it without a null check.
                    addTagView.setOnClickListener(v -> mOnAddTagClick.onAddTagClick(item));
                }
            }

        } else {
            // With no relations at all, the chosen node container is hidden.
            centerNode.setVisibility(View.GONE);
        }

    }

    /**
     * Package-private, so only code in this package can install the tag-removal handler.
     */
    void setOnFlexClick(OnFlexClick mOnFlexClick) {
        this.mOnFlexClick = mOnFlexClick;
    }

    void setOnAddTagClick(OnAddTagClick mOnAddTagClick) {
        this.mOnAddTagClick = mOnAddTagClick;
    }

    /**
     * Receives the item after one of its relation tags has been removed, so the handler sees the
     * already updated lists.
     */
    public interface OnFlexClick {
        void onFlexClick(DynamicsItemBean bean);
    }

    interface OnAddTagClick {
        void onAddTagClick(DynamicsItemBean bean);
    }
}
