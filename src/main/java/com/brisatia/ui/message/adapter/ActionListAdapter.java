/*
 * Binds one action notification (follow, like, comment or coin payment) into each row of a
 * CommonBaseAdapter list. The adapter casts each item to ActionMessageResponseBean.ListBean in
 * convert. It fills the avatar, name and time, and chooses the separator by whether the row is
 * last. It then switches on the send type to set the label and show or hide the coin, comment,
 * "more" and dynamic views. checkDynamicContent picks the dynamic's text or a fixed deleted-text
 * string, depending on whether the linked activity still has an id.
 */
package com.brisatia.ui.message.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ActionMessageResponseBean;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;

import java.util.List;

public class ActionListAdapter extends CommonBaseAdapter {

    public ActionListAdapter(Context context, List list, boolean isOpenLoadMore) {
        super(context, list, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.action_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        ActionMessageResponseBean.ListBean bean = (ActionMessageResponseBean.ListBean) item;
        GlideUtils.getGlideUtils().circleTransformation(bean.getUserInfo().getIcon(), (ImageView) holder.getView(R.id.action_icon));
        ((TextView) holder.getView(R.id.action_name)).setText(bean.getUserInfo().getName());
        // When the formatter returns an empty string, the raw sendTime is shown instead, so the
        // time view is never left blank.
        String formatTime = DateUtils.formatHourOrYesterdayOrDate(bean.getSendTime());
        ((TextView) holder.getView(R.id.action_time)).setText(TextUtils.isEmpty(formatTime) ? bean.getSendTime() : formatTime);

        TextView action_text_view = (TextView) holder.getView(R.id.action_text);
        ConstraintLayout action_coion_layout = (ConstraintLayout) holder.getView(R.id.acion_coin);
        TextView action_desc_view = (TextView) holder.getView(R.id.action_desc);
        TextView action_mode_view = (TextView) holder.getView(R.id.action_more);
        TextView action_dyn_view = (TextView) holder.getView(R.id.action_dynamics);

        // Both branches set the background because holders are reused. The last row (position ==
        // size - 1) gets plain white and every other row gets the line drawable. Without the else
        // branch, a recycled holder would keep a line it had as a middle row.
        if (position != getAllData().size() - 1) {
            holder.getView(R.id.action_icon_line).setBackgroundResource(R.drawable.bottom_line_color);
        } else {
            holder.getView(R.id.action_icon_line).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }

        // Each case sets the visibility of all four optional views, since a reused holder still
        // carries the previous row's state. A send type outside 11–14 matches no case and leaves
        // those views and the label as the holder last had them.
        switch (bean.getSendType()) {
            case 12: // follow
                action_text_view.setText(R.string.action_follow);

                action_coion_layout.setVisibility(View.GONE);
                action_desc_view.setVisibility(View.GONE);
                action_mode_view.setVisibility(View.GONE);
                action_dyn_view.setVisibility(View.GONE);
                break;
            case 14: // like
                action_text_view.setText(R.string.action_like);

                action_coion_layout.setVisibility(View.GONE);
                action_desc_view.setVisibility(View.GONE);
                action_mode_view.setVisibility(View.GONE);
                action_dyn_view.setVisibility(View.VISIBLE);

                // An empty activity content is replaced by a fixed placeholder string before
                // checkDynamicContent runs. That check still overrides it whenever the activity id
                // is empty.
                String like_text = bean.getActivity().getContent();
                if (TextUtils.isEmpty(like_text)) like_text = "分享链接";
                action_dyn_view.setText(checkDynamicContent(bean.getActivity().getId(), like_text));
                break;
            case 11: // comment
                action_text_view.setText(R.string.action_comment);

                action_coion_layout.setVisibility(View.GONE);
                action_desc_view.setVisibility(View.VISIBLE);
                action_mode_view.setVisibility(View.VISIBLE);
                action_dyn_view.setVisibility(View.VISIBLE);
                // The bean's stored expand flag is passed in and the callback writes any change
                // back to the bean. Because of this, an expanded or collapsed comment keeps its
                // state when the row is rebound after scrolling.
                new DynamicsViewUtils(mContext).setText(action_desc_view, new SpannableStringBuilder(bean.getComment()),
                        bean.isExpand(), 6, isExpand -> bean.setExpand(isExpand));

                String comment_text = bean.getActivity().getContent();
                if (TextUtils.isEmpty(comment_text)) comment_text = "分享链接";
                action_dyn_view.setText(checkDynamicContent(bean.getActivity().getId(), comment_text));
                break;
            case 13: // pay coin
                action_text_view.setText(R.string.action_pay_coin);

                // Only this case shows the coin layout; its text is set from bean.getCoin() just
                // below.
                action_coion_layout.setVisibility(View.VISIBLE);
                action_desc_view.setVisibility(View.GONE);
                action_mode_view.setVisibility(View.GONE);
                action_dyn_view.setVisibility(View.VISIBLE);

                ((TextView) holder.getView(R.id.acion_coin_text)).setText(bean.getCoin());

                String pay_text = bean.getActivity().getContent();
                if (TextUtils.isEmpty(pay_text)) pay_text = "分享链接";
                action_dyn_view.setText(checkDynamicContent(bean.getActivity().getId(), pay_text));
                break;
        }
    }

    /**
     * The id decides the result, not the content. For example, id "" with content "hello" returns
     * the fixed deleted-text string, and any non-empty id returns content unchanged.
     */
    private String checkDynamicContent(String id, String content) {
        if (!TextUtils.isEmpty(id)) {
            return content;
        } else {
            return "动态已删除";
        }
    }
}
