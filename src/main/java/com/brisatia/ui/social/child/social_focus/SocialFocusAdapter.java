/*
 * Binds rows for the followed feed, which come in two types, a header and a content card. For a
 * content card, convert picks the center or bottom tag area from transmitSource and fills the
 * text, like and comment counters. It then shows a link card or an image grid, which a file entry
 * can turn into a file card. After that it builds the relation tags and the author header, and
 * appends at most two comment previews plus a footer. Binding changes the item itself: it may fill
 * the author fields from a related person, and it trims the comment list.
 */
package com.brisatia.ui.social.child.social_focus;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.FileListBean;
import com.brisatia.common.bean.dynamics.PersonArrBean;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.news_comment.NewsCommentActivity;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class SocialFocusAdapter extends BaseMultiItemQuickAdapter<SocialFocusItemBean, CommonViewHolder> {
    public SocialFocusAdapter() {
        super(null);
        // Header rows have no case in convert, so they are shown exactly as their layout inflates.
        addItemType(SocialFocusItemBean.HEADER, R.layout.social_focus_header);
        addItemType(SocialFocusItemBean.CONTENT, R.layout.social_focus_item);
    }


    @Override
    protected void convert(CommonViewHolder helper, SocialFocusItemBean item) {
        switch (item.getItemType()) {
            case SocialFocusItemBean.CONTENT:
                LinearLayout flContent = helper.getView(R.id.dynamics_center);
                TextView dynamics_center_desc = helper.getView(R.id.dynamics_center_desc);
                TextView dynamic_view_point = helper.getView(R.id.dynamic_view_point);
                FlexboxLayout flTop;
                // A transmitSource of "1" puts the tags in the center node and shows the content
                // text on a grey background. Any other value, null included, uses the bottom node
                // on white and hides the content text.
                if (TextUtils.equals(item.getTransmitSource(), "1")) {
                    flTop = helper.getView(R.id.dynamics_center_node);
                    helper.setGone(R.id.dynamics_bottom_node, false);
                    dynamics_center_desc.setText(item.getContent());
                    dynamics_center_desc.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
                    dynamic_view_point.setText(item.getViewpoint());
                    dynamic_view_point.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
                    flContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg_f7));
                } else {
                    flTop = helper.getView(R.id.dynamics_bottom_node);
                    helper.setGone(R.id.dynamics_center_node, false);
                    dynamic_view_point.setText(item.getViewpoint());
                    dynamic_view_point.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
                    dynamics_center_desc.setVisibility(View.GONE);
                    flContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
                }
                // Every bind starts folded at 8 lines; a tap toggles between 8 and 30 lines.
                dynamic_view_point.setMaxLines(8);
                dynamic_view_point.setOnClickListener(v -> {
                    if (dynamic_view_point.getMaxLines() == 8) {
                        dynamic_view_point.setMaxLines(30);
                    } else {
                        dynamic_view_point.setMaxLines(8);
                    }
                });
                // Returning true consumes the long press after the viewpoint text is copied, so
                // the tap toggle does not also fire.
                dynamic_view_point.setOnLongClickListener(v -> {
                    SocialUtils.getSocialUtils().copyText(item.getViewpoint());
                    return true;
                });
                RecyclerView dynamicsImages = helper.getView(R.id.dynamics_center_image);
                TextView like_text = helper.getView(R.id.like_text);
                ImageView like_icon = helper.getView(R.id.like_icon);
                TextView comment_text = helper.getView(R.id.comment_text);
                LinearLayout linkLayout = helper.getView(R.id.link_ll);
                // likeStatus and likeCount are parsed with Integer.valueOf, so a null or
                // non-numeric value throws NumberFormatException during binding.
                if (Integer.valueOf(item.getLikeStatus()) > 0) {
                    like_text.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                    like_icon.setImageResource(R.drawable.dynamics_item_bottom_liked);
                } else {
                    like_text.setTextColor(mContext.getResources().getColor(R.color.text_level_3));
                    like_icon.setImageResource(R.drawable.dynamics_item_bottom_like);
                }//是否点赞
                int likeCount = Integer.valueOf(item.getLikeCount());
                // INVISIBLE rather than GONE keeps the like label's space when the count is zero
                // or below. Only counts above 1000 are shortened; 1000 itself prints as "1000".
                like_text.setVisibility(likeCount > 0 ? View.VISIBLE : View.INVISIBLE);
                // Integer math truncates to tenths of a thousand, e.g. 1234 becomes 12340/1000 =
                // 12, then divided by 10.0, giving 1.2 with a "k" suffix.
                like_text.setText(likeCount > 1000 ? likeCount * 10 / 1000 / 10.0 + "k" : item.getLikeCount() + "");//点赞数
                // Only the exact string "0" hides the comment count; any other value, even an
                // empty one, is shown as given.
                if (TextUtils.equals("0", item.getCommentNum())) {
                    comment_text.setVisibility(View.INVISIBLE);
                } else {
                    comment_text.setText(item.getCommentNum());
                    comment_text.setVisibility(View.VISIBLE);
                }
                linkLayout.setVisibility(TextUtils.isEmpty(item.getLinkUrl()) ? View.GONE : View.VISIBLE);
                // A link hides the image grid and shows a link card whose image is the first
                // image's URL, or null when there are no images.
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    dynamicsImages.setVisibility(View.GONE);
                    DynamicsViewUtils.setLinkView(linkLayout, item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0).getUrl() : null, item.getNewsTitle());
                    linkLayout.setOnClickListener(new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // The news comment screen opens only when LoginUtils.isLogin reports a
                            // logged-in user; otherwise the tap does nothing here.
                            if (LoginUtils.isLogin(mContext)) {
                                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                                intent.putExtra("news_comment_from", "news_comment_from_recommend");
                                intent.putExtra("news_comment_ticket", item.getTicket());
                                intent.putExtra("news_comment_url", item.getLinkUrl());
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    // With no link, DynamicsViewUtils.initImageView sets up the image grid for
                    // this item.
                    DynamicsViewUtils.initImageView(mContext, dynamicsImages, item);
                }

                // Runs after the link branch, so a file entry overwrites the link view's icon,
                // title and click listener, and shows the link view even without a linkUrl.
                if (item.getFileListBeans() != null && item.getFileListBeans().size() > 0) {
                    // Only the first file is shown; any later entries are ignored.
                    FileListBean fileListBean = item.getFileListBeans().get(0);
                    dynamicsImages.setVisibility(View.GONE);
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

                // Cleared first because a recycled row still holds the previous item's tag views.
                flTop.removeAllViews();
                // Relations are gathered in product, agency, person, theme order, which is also
                // the order the tags appear. Each getter must return a non-null list, since addAll
                // throws on null.
                List<RelationBean> relations = new ArrayList<>();
                relations.addAll(item.getProductArr());
                relations.addAll(item.getAgencyArr());
                relations.addAll(item.getPersonArr());
                relations.addAll(item.getThemeArr());
                boolean isThisFocus = false;
                // isThisFocus is true when any related person has isFocus "1"; the loop below then
                // takes only a followed person as the author.
                for (PersonArrBean personBean : item.getPersonArr()) {
                    if (TextUtils.equals(personBean.getIsFocus(), "1")) {
                        isThisFocus = true;
                        break;
                    }
                }
                // When the item has no personId, the author comes from a related person: the first
                // one, or the first followed one if any person is followed. That person is copied
                // into the item and dropped from the tag list. Once personId is set, later binds
                // of the same item skip this block, and the tag loop still leaves that person out
                // because its project matches the nickname.
                if (TextUtils.isEmpty(item.getPersonId())) {
                    for (RelationBean relationBean : relations) {
                        if (relationBean instanceof PersonArrBean) {
                            PersonArrBean personBean = (PersonArrBean) relationBean;
                            if (isThisFocus && !TextUtils.equals(personBean.getIsFocus(), "1")) {
                                continue;
                            }
                            item.setNickname(personBean.getProject());
                            item.setPersonId(personBean.getPersonid());
                            item.setIsFocus(personBean.getIsFocus());
                            item.setIcon(personBean.getProjectIcon());
                            item.setPersonTicket(personBean.getProjectTicket());
                            // The removal inside the for-each is followed at once by break, so the
                            // iterator never advances after the list changes.
                            relations.remove(relationBean);
                            break;
                        }
                    }
                }

                // Taps on the focus button, like icon, comment icon and count, title and head view
                // are registered for the adapter's item-child click listener instead of being
                // handled here.
                helper.setText(R.id.dynamics_top_title, item.getNickname())
                        .setImageResource(R.id.dynamics_icon_mark, R.drawable.dynamics_item_top_claim)
                        .setGone(R.id.dynamics_icon_mark, TextUtils.equals(item.getClaimType(), "2"))
                        .setText(R.id.dynamics_top_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                        .setGone(R.id.dynamics_top_focus, TextUtils.equals(item.getIsFocus(), "0"))
                        .addOnClickListener(R.id.dynamics_top_focus,
                                R.id.like_icon, R.id.comment_icon, R.id.comment_text,
                                R.id.dynamics_top_title, R.id.head_dynamics);//可继续设置点击事件
                TextView dynamics_top_focus = helper.getView(R.id.dynamics_top_focus);
                // isShowFocus overrides the visibility set above. When it is true the button is
                // shown as already followed and disabled; when it is false only the text and
                // enabled state change, and the isFocus-based visibility stays.
                if (item.isShowFocus()) {
                    dynamics_top_focus.setVisibility(View.VISIBLE);
                    dynamics_top_focus.setText("已关注");
                    dynamics_top_focus.setEnabled(false);
                } else {
                    dynamics_top_focus.setText("+关注");
                    dynamics_top_focus.setEnabled(true);
                }

                CustomIconView dynamics_head = helper.getView(R.id.head_dynamics);
                dynamics_head
                        .setIconIv(item.getIcon())
                        .setText(item.getNickname())
                        .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                        .show();

                if (relations.size() > 0) {
                    flTop.setVisibility(View.VISIBLE);
                    if (flTop.getChildCount() == 0) {
                        for (RelationBean relationBean : relations) {
                            // 去除跟发圈人相同的
                            if (!TextUtils.equals(relationBean.getProject(), item.getNickname()))
                                flTop.addView(DynamicsViewUtils.getRelationView(mContext, relationBean));
                        }
                    }
                } else {
                    flTop.setVisibility(View.GONE);
                }
                LinearLayout dynamicsComment = helper.getView(R.id.social_focus_comment_ll);
                // Emptied on every bind so a recycled row does not keep old comment previews.
                dynamicsComment.removeAllViews();
                if (item.getCommentList().size() > 0) {
                    // Trims the item's own comment list down to its first two entries, so the data
                    // keeps only two after the first bind; for example, five comments leave
                    // entries 0 and 1.
                    while (item.getCommentList().size() > 2) {
                        item.getCommentList().remove(item.getCommentList().size() - 1);
                    }
                    for (DynamicsItemBean.CommentListBean commentBean : item.getCommentList()) {
                        View childView = getCommentView(commentBean, item);
                        // A tap on the row area opens comments with the item's own ticket, while
                        // the comment text span and the footer pick the ticket from
                        // transmitSource.
                        childView.setOnClickListener(new View.OnClickListener() {
                            @CheckLogin
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                                intent.putExtra("dynamics_comment_ticket", item.getTicket());
                                intent.putExtra("dynamics_comment_from", TextUtils.equals(item.getAnonymous(), "1"));
                                mContext.startActivity(intent);
                            }
                        });
                        dynamicsComment.addView(childView);
                    }
                    // The footer is added only when at least one comment exists.
                    dynamicsComment.addView(getCommentFooterView(item));
                }
                break;
        }
    }

    /**
     * Builds one preview line as name, ": ", comment text, with each part in its own
     * ClickableSpan. LinkMovementMethod is set so the spans receive taps.
     */
    private View getCommentView(DynamicsItemBean.CommentListBean item, SocialFocusItemBean rootBean) {
        // With a null parent, layout params from the root tag are not applied; the caller adds the
        // view to the comment container afterwards.
        View commentView = LayoutInflater.from(mContext).inflate(R.layout.wind_sound_comment_item, null);
        TextView commentTv = commentView.findViewById(R.id.comment_item);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Anonymous comments show flowerName with a span that only styles it bold and dark, so a
        // tap on the name opens nothing. Other comments show the nickname and open that person's
        // detail page.
        if (TextUtils.equals(item.getAnonymous(), "1")) {
            sb.append(item.getFlowerName(), new ClickableSpan() {
                @Override
                public void onClick(View v) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_level_1));
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sb.append(item.getNickname(), new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PersonDetailActivity.class);
                    intent.putExtra("detail", item.getPersonId());
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.append(": ");
        sb.append(item.getComment(), new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(mContext, DynamicsCommentActivity.class);
                // A transmitSource of "0" uses the item's own ticket; any other value, null
                // included, uses transmitTicket.
                intent3.putExtra("dynamics_comment_ticket", TextUtils.equals(rootBean.getTransmitSource(), "0") ? rootBean.getTicket() : rootBean.getTransmitTicket());
                intent3.putExtra("dynamics_comment_from", TextUtils.equals(rootBean.getAnonymous(), "1"));
                mContext.startActivity(intent3);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first applies the default link colour and underline, which the
                // next two lines then override.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.text_level_7));
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentTv.setText(sb);
        commentTv.setMovementMethod(LinkMovementMethod.getInstance());

        return commentView;
    }

    /**
     * Builds the row that closes the comment previews; a tap opens the comment screen with the
     * same ticket choice as the comment text.
     */
    private View getCommentFooterView(SocialFocusItemBean item) {
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.dynamics_comment_footer, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @CheckLogin
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                intent.putExtra("dynamics_comment_ticket", TextUtils.equals(item.getTransmitSource(), "0") ? item.getTicket() : item.getTransmitTicket());
                intent.putExtra("dynamics_comment_from", TextUtils.equals(item.getAnonymous(), "1"));
                mContext.startActivity(intent);
            }
        });
        return footerView;
    }
}
