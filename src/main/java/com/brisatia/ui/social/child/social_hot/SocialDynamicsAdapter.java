/*
 * Binds each social feed entry into one `social_dynamics_item` row. The row has a poster header,
 * relation tags, viewpoint text, and either images or a link or file card. Below those come like
 * and comment counts and up to two comment previews with a footer. `convert` changes the bean it
 * binds: it may move the first related person into the poster fields, and it cuts the comment list
 * to two entries, so later binds of the same item see that changed data. Header, follow, like and
 * comment-icon taps go to the adapter's item-child click listener, while link, file, viewpoint and
 * comment-preview taps start activities here.
 */
package com.brisatia.ui.social.child.social_hot;

import android.content.Intent;
import android.text.Spannable;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.brisatia.ui.pdf.PdfActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from a single layout; `mData` and `mContext` are supplied by `BaseQuickAdapter`.
 */
public class SocialDynamicsAdapter extends BaseQuickAdapter<DynamicsItemBean, CommonViewHolder> {

    public SocialDynamicsAdapter() {
        super(R.layout.social_dynamics_item);
    }

    @Override
    public int getItemCount() {
        // Counts only the data items, not anything else the base class would add to the count.
        return mData.size();
    }

    @Override
    protected void convert(CommonViewHolder helper, final DynamicsItemBean item) {
        LinearLayout centerLayout = helper.getView(R.id.dynamics_center);
        TextView centerDesc = helper.getView(R.id.dynamics_center_desc);
        final TextView viewPoint = helper.getView(R.id.dynamic_view_point);
        FlexboxLayout flexboxLayout;
        // A transmit source of "1" shows the item's content in the grey centre block and puts tags
        // in the centre node, while any other value puts tags in the bottom node with a white
        // background. Each branch hides the other node, because recycled rows may still show it.
        if (TextUtils.equals(item.getTransmitSource(), "1")) {
            flexboxLayout = helper.getView(R.id.dynamics_center_node);
            helper.setGone(R.id.dynamics_bottom_node, false);
            centerDesc.setText(item.getContent());
            centerDesc.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            viewPoint.setText(item.getViewpoint());
            viewPoint.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            centerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg_f7));
        } else {
            flexboxLayout = helper.getView(R.id.dynamics_bottom_node);
            helper.setGone(R.id.dynamics_center_node, false);
            viewPoint.setText(item.getViewpoint());
            viewPoint.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            centerDesc.setVisibility(View.GONE);
            centerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }
        // Every bind starts folded at 8 lines; a tap toggles between 8 and 30 lines.
        viewPoint.setMaxLines(8);
        // The reset above is needed because a recycled row may still be expanded to 30 lines from
        // an earlier item.
        viewPoint.setOnClickListener(v -> {
            if (viewPoint.getMaxLines() == 8) {
                viewPoint.setMaxLines(30);
            } else {
                viewPoint.setMaxLines(8);
            }
        });
        // Returning true consumes the long press, so the tap handler does not also fold or unfold
        // the text.
        viewPoint.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(item.getViewpoint());
            return true;
        });
        RecyclerView image = helper.getView(R.id.dynamics_center_image);
        TextView likeText = helper.getView(R.id.like_text);
        ImageView likeImage = helper.getView(R.id.like_icon);
        TextView commentText = helper.getView(R.id.comment_text);
        final LinearLayout linkLinear = helper.getView(R.id.link_ll);
        // `Integer.valueOf` throws on a null or non-numeric status; any positive value counts as
        // liked.
        if (Integer.valueOf(item.getLikeStatus()) > 0) {
            likeText.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            likeImage.setImageResource(R.drawable.dynamics_item_bottom_liked);
        } else {
            likeText.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            likeImage.setImageResource(R.drawable.dynamics_item_bottom_like);
        }
        int likeCount = Integer.valueOf(item.getLikeCount());
        // A zero count hides the number with `INVISIBLE`, so the row keeps its spacing.
        likeText.setVisibility(likeCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Above 1000, integer division keeps one decimal by truncation: 1500 gives 15000 / 1000 =
        // 15, then 15 / 10.0 = 1.5, shown as "1.5k".
        likeText.setText(likeCount > 1000 ? likeCount * 10 / 1000 / 10.0 + "k" : item.getLikeCount() + "");
        // Only the exact string "0" hides the count; a null or empty count still makes the view
        // visible.
        if (TextUtils.equals("0", item.getCommentNum())) {
            commentText.setVisibility(View.INVISIBLE);
        } else {
            commentText.setText(item.getCommentNum());
            commentText.setVisibility(View.VISIBLE);
        }
        // With no link URL the images are shown; otherwise a link card uses the first image's URL
        // as its icon, or null when there are no images.
        if (TextUtils.isEmpty(item.getLinkUrl())) {
            DynamicsViewUtils.initImageView(mContext, image, item);
            linkLinear.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            linkLinear.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(linkLinear,
                    item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0).getUrl() : null, item.getNewsTitle());
            linkLinear.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // When the user is not logged in, the tap does nothing here.
                    if (LoginUtils.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, NewsCommentActivity.class);
                        intent.putExtra("news_comment_from", "news_comment_from_recommend");
                        intent.putExtra("news_comment_ticket", item.getTicket());
                        intent.putExtra("news_comment_url", item.getLinkUrl());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
        // Runs after the link block, so a first file replaces whatever card or images were set
        // above, and its PDF listener replaces the news listener.
        if (item.getFileListBeans() != null && item.getFileListBeans().size() > 0) {
            FileListBean fileListBean = item.getFileListBeans().get(0);
            image.setVisibility(View.GONE);
            linkLinear.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(linkLinear, fileListBean.getIcon(), fileListBean.getTitle());
            linkLinear.setOnClickListener(new SingleClickListener() {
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
        // Cleared on every bind so tags from a previously bound item never stay in a recycled row.
        flexboxLayout.removeAllViews();
        // Tags are ordered products, agencies, persons, themes; `addAll` throws if any of these
        // lists is null.
        List<RelationBean> arrayList = new ArrayList<>();
        arrayList.addAll(item.getProductArr());
        arrayList.addAll(item.getAgencyArr());
        arrayList.addAll(item.getPersonArr());
        arrayList.addAll(item.getThemeArr());
        // Without a poster, the first related person takes its place and leaves the relation list
        if (TextUtils.isEmpty(item.getPersonId())) {
            // Removing inside the for-each is followed by `break`, so the iterator is never
            // advanced again after the change.
            for (RelationBean bean : arrayList) {
                if (bean instanceof PersonArrBean) {
                    PersonArrBean personArrBean = (PersonArrBean) bean;
                    item.setNickname(personArrBean.getProject());
                    item.setPersonId(personArrBean.getPersonid());
                    item.setIsFocus(personArrBean.getIsFocus());
                    item.setIcon(personArrBean.getProjectIcon());
                    // The person is also removed from the bean's own list, and `personId` is now
                    // set, so later binds of this item skip this block.
                    arrayList.remove(bean);
                    item.getPersonArr().remove(personArrBean);
                    break;
                }
            }
        }
        // `setGone(id, visible)` shows the claim mark only when `claimType` is "2" and the follow
        // button only when `isFocus` is "0".
        helper.setText(R.id.dynamics_top_title, item.getNickname())
                .setImageResource(R.id.dynamics_icon_mark, R.drawable.dynamics_item_top_claim)
                .setGone(R.id.dynamics_icon_mark, TextUtils.equals(item.getClaimType(), "2"))
                .setText(R.id.dynamics_top_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .setGone(R.id.dynamics_top_focus, TextUtils.equals(item.getIsFocus(), "0"))
                .addOnClickListener(R.id.dynamics_top_focus, R.id.like_icon, R.id.comment_icon, R.id.comment_text, R.id.dynamics_top_title, R.id.head_dynamics);
        TextView focusText = helper.getView(R.id.dynamics_top_focus);
        // `isShowFocus` forces the button visible and disabled with the followed label, overriding
        // the visibility set above. Otherwise only the label and enabled state reset, and
        // visibility stays as `isFocus` chose.
        if (item.isShowFocus()) {
            focusText.setVisibility(View.VISIBLE);
            focusText.setText("已关注");
            focusText.setEnabled(false);
        } else {
            focusText.setText("+关注");
            focusText.setEnabled(true);
        }
        CustomIconView customIconView = helper.getView(R.id.head_dynamics);
        customIconView.setIconIv(item.getIcon()).setText(item.getNickname()).setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
        // The child-count check always passes here because the layout was just cleared above.
        if (arrayList.size() > 0) {
            flexboxLayout.setVisibility(View.VISIBLE);
            if (flexboxLayout.getChildCount() == 0) {
                for (RelationBean bean : arrayList) {
                    flexboxLayout.addView(DynamicsViewUtils.getRelationView(mContext, bean));
                }
            }
        } else {
            flexboxLayout.setVisibility(View.GONE);
        }
        LinearLayout commentLayout = helper.getView(R.id.social_item_comment_ll);
        commentLayout.removeAllViews();
        // `getCommentList` must not be null.
        if (item.getCommentList().size() > 0) {
            // Permanently trims the bean's list to its first two comments: with 5 comments,
            // indices 4, 3 and 2 are removed, leaving 0 and 1.
            while (item.getCommentList().size() > 2) {
                item.getCommentList().remove(item.getCommentList().size() - 1);
            }
            for (DynamicsItemBean.CommentListBean commentListBean : item.getCommentList()) {
                View commentView = getCommentView(commentListBean, item);
                // Each preview opens the comment page: transmit source "0" sends the item's own
                // ticket, any other value sends the transmit ticket, and the anonymous flag is
                // passed as a boolean.
                commentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @CheckLogin
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                        intent.putExtra("dynamics_comment_ticket", TextUtils.equals(item.getTransmitSource(), "0") ? item.getTicket() : item.getTransmitTicket());
                        intent.putExtra("dynamics_comment_from", TextUtils.equals(item.getAnonymous(), "1"));
                        mContext.startActivity(intent);
                    }
                });
                commentLayout.addView(commentView);
            }
            // The footer is added only when at least one preview was shown.
            commentLayout.addView(getCommentFooterView(item));
        }
    }

    /**
     * Builds a "name: comment" line in which `bean` is the comment and `commentListBean` is the
     * feed item it belongs to.
     */
    private View getCommentView(DynamicsItemBean.CommentListBean bean, DynamicsItemBean commentListBean) {
        // With a null parent, the layout params of the XML root are not applied to the inflated
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.wind_sound_comment_item, null);
        TextView textView = view.findViewById(R.id.comment_item);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // An anonymous commenter is shown by flower name with a span whose tap does nothing;
        // others are shown by nickname, and tapping opens that person's detail page.
        if (TextUtils.equals(bean.getAnonymous(), "1")) {
            builder.append(bean.getFlowerName(), new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_level_1));
                }
            }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(bean.getNickname(), new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(mContext, PersonDetailActivity.class);
                    intent.putExtra("detail", bean.getPersonId());
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(": ");
        // Tapping the comment text opens the item's comment page using the same ticket rule as the
        // previews in `convert`.
        builder.append(bean.getComment(), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                intent.putExtra("dynamics_comment_ticket", TextUtils.equals(commentListBean.getTransmitSource(), "0") ? commentListBean.getTicket() : commentListBean.getTransmitTicket());
                intent.putExtra("dynamics_comment_from", TextUtils.equals(commentListBean.getAnonymous(), "1"));
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base call applies link colour and underline first; both are then overridden.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.text_level_7));
            }
        }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        // Without a movement method, the `ClickableSpan`s in this text would not receive taps.
        textView.setMovementMethod(new LinkMovementMethod());
        return view;
    }

    /**
     * The footer opens the same comment page and follows the same ticket and anonymity rules as
     * the previews.
     */
    private View getCommentFooterView(DynamicsItemBean bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dynamics_comment_footer, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @CheckLogin
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                intent.putExtra("dynamics_comment_ticket", TextUtils.equals(bean.getTransmitSource(), "0") ? bean.getTicket() : bean.getTransmitTicket());
                intent.putExtra("dynamics_comment_from", TextUtils.equals(bean.getAnonymous(), "1"));
                mContext.startActivity(intent);
            }
        });
        return view;
    }

}
