/*
 * Binds one comment row: text, time, avatar, like icon and count, and a display name chosen from
 * the anonymity flags. Taps on the like icon and the anonymity image are always reported as child
 * clicks; taps on the avatar only for non-anonymous comments.
 */
package com.brisatia.ui.dynamics_comment;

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

public class DynamicsCommentAdapter extends BaseQuickAdapter<ActivityCommentListResponseBean.ListBean, CommonViewHolder> {


    public DynamicsCommentAdapter() {
        super(R.layout.dynamics_comment_list_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActivityCommentListResponseBean.ListBean item) {
        // Each flag is set only when its value is exactly the string "1"; any other value,
        // including null, counts as unset.
        boolean isAnonymous = TextUtils.equals(item.getAnonymous(), "1");
        boolean isMachine = TextUtils.equals(item.getAnonymousDegree(), "1");
        // The like count arrives as a string and must parse as an integer. Counts of 1000 and up
        // are shown in whole thousands, cut down rather than rounded: 1999 becomes "1k", while 999
        // stays "999".
        int likeNum = Integer.valueOf(item.getLikeNum());
        String numStr = item.getLikeNum();
        if (likeNum >= 1000) {
            numStr = likeNum / 1000 + "k";
        }
        // Whether the like count view shows depends on whether its string is exactly "0".
        helper.setText(R.id.comment_desc, item.getComment())
                .setGone(R.id.comment_anonymous_root, isAnonymous)
                .setGone(R.id.comment_anonymous_root_image, false)
                .setText(R.id.comment_anonymous_root_text, item.getUsercode())
                .setGone(R.id.comment_anonymous_root_text, item.isShowQid())
                .setGone(R.id.comment_like_text, !TextUtils.equals(item.getLikeNum(), "0"))
                .setText(R.id.comment_like_text, numStr)
                .setText(R.id.comment_text, DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()))
                .setImageResource(R.id.comment_like, TextUtils.equals(item.getLikeStatus(), "1") ?
                        R.drawable.dynamics_item_bottom_liked : R.drawable.dynamics_item_bottom_like)
                .setTextColor(R.id.comment_like_text,
                        ContextCompat.getColor(mContext, TextUtils.equals(item.getLikeStatus(), "1") ?
                                R.color.text_color : R.color.text_level_3))
                .addOnClickListener(R.id.comment_like)
                .addOnClickListener(R.id.comment_anonymous_root_image);
        ImageView commentImg = (ImageView) helper.getView(R.id.comment_img);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), commentImg);
        TextView textView = (TextView) helper.getView(R.id.comment_name);
        // Anonymous comments show getOldFlowerName in machine mode, otherwise the company name
        // followed by the word for employee. Named comments show the nickname.
        if (isAnonymous) {
            if (isMachine) {
                textView.setText(item.getOldFlowerName());
            } else {
                textView.setText(item.getCompanyInfo().getCompany() + "员工");
            }
        } else {
            textView.setText(item.getNickname());
            // The avatar click is registered only for named comments.
            helper.addOnClickListener(R.id.comment_img);
        }

    }
}
