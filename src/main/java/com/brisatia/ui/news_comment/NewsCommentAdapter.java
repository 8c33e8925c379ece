/*
 * Renders one comment row per entry: text, like count, time, like state, author name and avatar.
 * It also registers child click ids so the owning screen's item-child listener can react to taps
 * on the avatar, the like icon and the anonymous badge. The name shown depends on the entry's
 * anonymity fields.
 */
package com.brisatia.ui.news_comment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

public class NewsCommentAdapter extends BaseQuickAdapter<ActivityCommentListResponseBean.ListBean, CommonViewHolder> {

    public NewsCommentAdapter() {
        super(R.layout.dynamics_comment_list_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActivityCommentListResponseBean.ListBean item) {

        String countLike;
        // TextUtils.equals treats null as not equal. A null anonymous or anonymousDegree field
        // therefore counts as not anonymous and not inner.
        boolean isAnonymous = TextUtils.equals(item.getAnonymous(), "1");
        boolean isInner = TextUtils.equals(item.getAnonymousDegree(), "2");
        // likeNum must be a numeric string, since Integer.valueOf throws on null or non-digits.
        // Counts of 1000 and up show whole thousands, truncated: 1999 gives 1, shown as "1k", and
        // 25400 gives "25k".
        if (Integer.valueOf(item.getLikeNum()) < 1000) {
            countLike = item.getLikeNum();
        } else {
            int num = Integer.valueOf(item.getLikeNum()) / 1000;
            countLike = num + "k";
        }

        helper
                .setText(R.id.comment_desc, item.getComment())
                .setGone(R.id.comment_anonymous_root, isAnonymous)
                .setGone(R.id.comment_anonymous_root_image, false)
                .setText(R.id.comment_anonymous_root_text, item.getUsercode())
                .setGone(R.id.comment_anonymous_root_text, item.isShowQid())
                .setGone(R.id.comment_like_text, !TextUtils.equals(item.getLikeNum(), "0"))
                .setText(R.id.comment_like_text, countLike)
                .setText(R.id.comment_text, DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()))
                .setImageResource(R.id.comment_like, TextUtils.equals(item.getLikeStatus(), "1") ? R.drawable.dynamics_item_bottom_liked : R.drawable.dynamics_item_bottom_like)
                .setTextColor(R.id.comment_like_text, ContextCompat.getColor(mContext, TextUtils.equals(item.getLikeStatus(), "1") ? R.color.text_color : R.color.text_level_3))
                .addOnClickListener(R.id.comment_img)
                .addOnClickListener(R.id.comment_like)
                .addOnClickListener(R.id.comment_anonymous_root_image)
                .addOnClickListener(R.id.comment_anonymous_root_text);

        ImageView iconView = helper.getView(R.id.comment_img);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), iconView);
        TextView nameTv = helper.getView(R.id.comment_name);

        // Name priority: the inner label built from the company name comes first, then the flower
        // name for anonymous comments, else the nickname. The inner branch needs getCompanyInfo()
        // to be non-null.
        if (isInner) {
            nameTv.setText(item.getCompanyInfo().getCompany() + "员工");
        } else if (isAnonymous) {
            nameTv.setText(item.getOldFlowerName());
        } else {
            nameTv.setText(item.getNickname());
        }
    }
}
