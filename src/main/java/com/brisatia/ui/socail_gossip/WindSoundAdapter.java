/*
 * Binds each feed entry into a wind_sound_item row, filling in the author, folding text, likes,
 * comment count, an external link or an image grid, relation tags, and up to two preview comments
 * plus a footer. convert fills the row and adds the preview lines built by getCommentView and
 * getCommentFooterView. mPostAnonymous carries the post author's anonymity from convert into
 * getCommentView. Taps on the like, comment and anonymous-image views go to the adapter's
 * child-click listener, while taps on the link, preview and footer start activities directly.
 * convert changes the item's image and comment lists in place.
 */
package com.brisatia.ui.socail_gossip;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.bean.response.ActivitySquareResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.news_comment.NewsCommentActivity;

import java.util.ArrayList;
import java.util.List;

public class WindSoundAdapter extends BaseQuickAdapter<ActivitySquareResponseBean.ListBean, CommonViewHolder> {
    /**
     * Set in convert just before each getCommentView call. That method copies the value into a
     * final local, so each preview line keeps the anonymity that applied when the line was built.
     */
    private boolean mPostAnonymous;

    public WindSoundAdapter() {
        super(R.layout.wind_sound_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActivitySquareResponseBean.ListBean item) {
        // The four addOnClickListener ids forward taps to the listener registered through the
        // adapter's child-click hook rather than handling them here.
        helper.setText(R.id.dynamics_name, item.getUserInfo().getNickname())
                .setText(R.id.comment_anonymous_root_text, item.getUserInfo().getUsercode())
                .setGone(R.id.comment_anonymous_root_text, item.isShowQid())
                .setGone(R.id.comment_anonymous_root_image, false)
                .setBackgroundRes(R.id.dynamics_center, R.color.color_white)
                .addOnClickListener(R.id.like_icon)
                .addOnClickListener(R.id.comment_icon)
                .addOnClickListener(R.id.comment_text)
                .addOnClickListener(R.id.comment_anonymous_root_image);
        //设置动态的详情，如果过长就进行省略
        TextView dynamic_text = helper.getView(R.id.dynamics_center_desc);
        dynamic_text.setText(item.getContent());
        // Every bind starts folded at 8 lines; a tap toggles between 8 and 30 lines.
        dynamic_text.setMaxLines(8);
        dynamic_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dynamic_text.getMaxLines() == 8) {
                    dynamic_text.setMaxLines(30);
                } else {
                    dynamic_text.setMaxLines(8);
                }
            }
        });
        // Returning true consumes the long press, so copying the full content does not also
        // trigger the fold toggle.
        dynamic_text.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                SocialUtils.getSocialUtils().copyText(item.getContent());
                return true;
            }
        });

        RecyclerView dynamic_image = helper.getView(R.id.dynamics_center_image);
        FlexboxLayout dynamic_node = helper.getView(R.id.dynamics_bottom_node);
        TextView like_view = helper.getView(R.id.like_text);
        ImageView like_icon = helper.getView(R.id.like_icon);
        TextView comment_text = helper.getView(R.id.comment_text);
        LinearLayout link_ll = helper.getView(R.id.link_ll);

        if (item.getLikeStatus() > 0) {
            like_view.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            like_icon.setImageResource(R.drawable.dynamics_item_bottom_liked);
        } else {
            like_view.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            like_icon.setImageResource(R.drawable.dynamics_item_bottom_like);
        }
        //设置点赞数。设置评论数
        int likeNumber = Integer.valueOf(item.getLikeCount());
        like_view.setVisibility(likeNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        String likeString;
        // Above 1000, integer arithmetic truncates the count to one decimal. For example, 1560
        // gives 15600/1000 = 15, then 15/10.0 = 1.5, which is shown as "1.5k"; a count of exactly
        // 1000 stays "1000".
        if (likeNumber > 1000) {
            likeString = (likeNumber * 10) / 1000 / 10.0 + "k";
        } else {
            likeString = item.getLikeCount() + "";
        }
        like_view.setText(likeString);
        // Only the exact string "0" hides the count; any other value, including an empty one, is
        // set as the text.
        if (TextUtils.equals("0", item.getCommentNum())) {
            comment_text.setVisibility(View.INVISIBLE);
        } else {
            comment_text.setText(item.getCommentNum());
            comment_text.setVisibility(View.VISIBLE);
        }
        //布置外链文章
        link_ll.setVisibility(TextUtils.isEmpty(item.getLinkUrl()) ? View.GONE : View.VISIBLE);
        // A post with a link shows the link row and hides the image grid, whatever images the post
        // has.
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            DynamicsViewUtils.setLinkView(link_ll, "", item.getNewsTitle());
            dynamic_image.setVisibility(View.GONE);
        } else {
            //针对图片数量进行布局
            if (item.getImageList() != null) {
                if (item.getImageList().size() > 0) {
                    dynamic_image.setVisibility(View.VISIBLE);
                    StaggeredGridLayoutManager layoutManagerPicture;
                    // One image gets a single full-width column; two or more images share three
                    // columns.
                    if (item.getImageList().size() == 1) {
                        layoutManagerPicture = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                    } else {
                        layoutManagerPicture = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        // For four images, a null is inserted at index 2 of the item's own list,
                        // so the grid adapter receives five entries: two images, the null, then
                        // the other two. Because the list itself grows, a later bind of the same
                        // item sees five entries and does not insert again.
                        if (item.getImageList().size() == 4) {
                            item.getImageList().add(2, null);
                        }
                    }
                    dynamic_image.setLayoutManager(layoutManagerPicture);
                    // A fresh image adapter is created on every bind, so no grid state carries
                    // over from the row's previous item.
                    DynamicsImageAdapter imageAdapter = new DynamicsImageAdapter(mContext, null, false);
                    dynamic_image.setAdapter(imageAdapter);
                    imageAdapter.setNewData(item.getImageList());
                    imageAdapter.notifyDataSetChanged();
                } else {
                    dynamic_image.setVisibility(View.GONE);
                }
            } else {
                dynamic_image.setVisibility(View.GONE);
            }
        }
        // The listener is set even when the link row is hidden; it opens the news comment screen
        // with the post's ticket and link URL.
        link_ll.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_recommend");
                intent.putExtra("news_comment_ticket", item.getTicket());
                intent.putExtra("news_comment_url", item.getLinkUrl());
                mContext.startActivity(intent);
            }
        });
        //配置关联信息
        dynamic_node.removeAllViews();
        List<RelationBean> nodes = new ArrayList<>();
        nodes.addAll(item.getProductList());
        nodes.addAll(item.getAgencyList());
        nodes.addAll(item.getPersonList());
        nodes.addAll(item.getThemeList());
        if (nodes.size() > 0) {
            dynamic_node.setVisibility(View.VISIBLE);
            if (dynamic_node.getChildCount() == 0) {
                for (RelationBean itemRelationData : nodes) {
                    dynamic_node.addView(DynamicsViewUtils.getRelationView(mContext, itemRelationData));
                }
            }
        } else {
            dynamic_node.setVisibility(View.GONE);
        }
        //配置预览评论信息
        LinearLayout comment_ll = helper.getView(R.id.wind_sound_comment_ll);
        // Cleared for the same reason as the tags; when the item has no comments nothing is added,
        // not even the footer.
        comment_ll.removeAllViews();
        if (item.getCommentList().size() > 0) {
            // Trims the item's own list from the end until at most two comments remain, so five
            // comments become the first two and stay two on later binds.
            while (item.getCommentList().size() > 2) {
                item.getCommentList().remove(item.getCommentList().size() - 1);
            }
            for (ActivitySquareResponseBean.ListBean.CommentListBean commentItem : item.getCommentList()) {
                // Taken from the post author, not from the comment, and read by getCommentView on
                // the next line, so this order must hold.
                mPostAnonymous = TextUtils.equals(item.getUserInfo().getAnonymous(), "1");
                View view = getCommentView(commentItem);
                // Opens the post's comment screen, passing the post's ticket and its author's
                // anonymity.
                view.setOnClickListener(new View.OnClickListener() {
                    @CheckLogin
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                        intent.putExtra("dynamics_comment_ticket", item.getTicket());
                        intent.putExtra("dynamics_comment_from", TextUtils.equals(item.getUserInfo().getAnonymous(), "1"));
                        mContext.startActivity(intent);
                    }
                });
                comment_ll.addView(view);
            }
            comment_ll.addView(getCommentFooterView(item));
        }
    }

    private View getCommentView(ActivitySquareResponseBean.ListBean.CommentListBean item) {
        // Inflating with a null parent drops the layout root's own layout_ attributes, so the view
        // gets default params when it is added to the comment list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.wind_sound_comment_item, null);
        TextView comment_item = view.findViewById(R.id.comment_item);

        //进行名字的设置
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A comment whose anonymous flag is the string "1" shows its getFlowerName value in a span
        // that does nothing on tap. Any other comment shows the nickname, and tapping it opens
        // that person's detail page with the person id under "detail".
        if (TextUtils.equals(item.getAnonymous(), "1")) {
            SpannableString nameSpannableString = new SpannableString(item.getFlowerName());
            ClickableSpan nameSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_level_1));
                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE over the whole string keeps the span from spreading onto
            // the ": " and the comment appended after it.
            nameSpannableString.setSpan(nameSpan, 0, nameSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(nameSpannableString);
        } else {
            SpannableString nameSpannableString = new SpannableString(item.getNickname());
            ClickableSpan nameSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PersonDetailActivity.class);
                    intent.putExtra("detail", item.getPersonId());
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            };
            nameSpannableString.setSpan(nameSpan, 0, nameSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(nameSpannableString);
        }
        builder.append(": ");
        SpannableString contentSpannableString = new SpannableString(item.getComment());
        final boolean postAnonymous = mPostAnonymous;
        // Tapping the comment text passes the comment's own ticket, whereas the row and footer
        // taps pass the post's ticket.
        ClickableSpan contentSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                intent.putExtra("dynamics_comment_ticket", item.getTicket());
                // The flag follows the post author's anonymity, as in the row and footer taps.
                intent.putExtra("dynamics_comment_from", postAnonymous);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first applies the default link color and underline, which the next
                // two lines then override.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.text_level_7));
            }
        };
        contentSpannableString.setSpan(contentSpan, 0, contentSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(contentSpannableString);

        comment_item.setText(builder);
        // Without a LinkMovementMethod, the TextView would not deliver taps to the ClickableSpans.
        comment_item.setMovementMethod(new LinkMovementMethod());
        return view;
    }

    private View getCommentFooterView(ActivitySquareResponseBean.ListBean item) {
        // Added after the preview lines. Its tap also opens the post's comments, and it adds a
        // use_machine extra of false that the row and text taps leave out.
        View footer = LayoutInflater.from(mContext).inflate(R.layout.dynamics_comment_footer, null);
        footer.setOnClickListener(new View.OnClickListener() {
            @CheckLogin
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                intent.putExtra("dynamics_comment_ticket", item.getTicket());
                intent.putExtra("dynamics_comment_from", TextUtils.equals(item.getUserInfo().getAnonymous(), "1"));
                intent.putExtra("dynamics_comment_use_machine", false);
                mContext.startActivity(intent);
            }
        });
        return footer;
    }
}
