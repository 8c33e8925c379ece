/*
 * Renders one list row per comment from the comment-list response. Each row gets the avatar, a
 * formatted create time, the commented content, the comment text and a display name. Taps on the
 * content and delete views are registered as child clicks, which the presenter's item-child
 * listener handles.
 */
package com.brisatia.ui.mine_comment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetCommentListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

public class MineCommentAdapter extends BaseQuickAdapter<GetCommentListResponseBean.ListBean,CommonViewHolder> {

    /**
     * The item layout id is passed to the base adapter, which inflates it for each row.
     */
    public MineCommentAdapter() {
        super(R.layout.mine_comment_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetCommentListResponseBean.ListBean item) {
        ImageView commentIcon = (ImageView) helper.getView(R.id.comment_icon);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(),commentIcon);

        TextView commentTime = (TextView) helper.getView(R.id.comment_time);
        commentTime.setText(DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
        // The delete view is made visible on every row. When anonymous equals "1" the flower name
        // is shown, otherwise the nickname; TextUtils.equals treats null as unequal, so a missing
        // flag shows the nickname. Registering both ids lets taps reach the presenter's
        // setOnItemChildClickListener callback.
        helper    .setVisible(R.id.comment_del,true)
                .setText(R.id.comment_content,item.getContent())
                .setText(R.id.comment_text,item.getComment())
                .setText(R.id.comment_name,TextUtils.equals(item.getAnonymous(),"1") ? item.getFlowerName() : item.getNickname())
                .addOnClickListener(R.id.comment_content)
                .addOnClickListener(R.id.comment_del);
    }
}
