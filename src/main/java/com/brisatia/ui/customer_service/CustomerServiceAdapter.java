/*
 * Renders customer-service chat rows in two layouts: item type 0 uses the received-message row and
 * type 1 the sent-message row. Each row shows the message with emoji spans and its create time,
 * and only type 1 shows a read marker. The avatar is chosen separately by the isMySend flag, not
 * by the item type.
 */
package com.brisatia.ui.customer_service;

import android.text.Spannable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;

public class CustomerServiceAdapter
        extends BaseMultiItemQuickAdapter<GetCustomerServiceChatHistoryResponseBean.ListBean, CommonViewHolder> {

    public CustomerServiceAdapter() {
        // Starts with no data; the presenter later supplies rows with setNewData and addData.
        super(null);
        addItemType(0, R.layout.ease_row_received_message);
        addItemType(1, R.layout.ease_row_sent_message);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetCustomerServiceChatHistoryResponseBean.ListBean item) {
        // The text goes through the emoji helper and is set as a spannable so the smiley images
        // are kept.
        Spannable span = EaseSmileUtils.getSmiledText(mContext, item.getMsg());
        ((TextView) helper.getView(R.id.tv_chatcontent)).setText(span, TextView.BufferType.SPANNABLE);
        // Sent rows hide the progress bar and show the read marker, while received rows only hide
        // the read marker.
        if (item.getItemType() == 1) {
            helper.setText(R.id.timestamp, item.getCreateTime())
                    .setGone(R.id.progress_bar, false)
                    .setVisible(R.id.tv_read, true);
        } else {
            helper.setText(R.id.timestamp, item.getCreateTime())
                    .setVisible(R.id.tv_read, false);
        }
        ImageView userAvatarView = helper.getView(R.id.iv_userhead);

        // Only the exact string "1" counts as an own message and loads the stored user avatar with
        // rounded corners. Any other value, null included, shows the launcher icon.
        if (TextUtils.equals(item.getIsMySend(), "1")) {
            GlideUtils.getGlideUtils().cornersTransformation(
                    SPrefUtils.loadUserAvatar(mContext), userAvatarView);
        } else {
            userAvatarView.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
