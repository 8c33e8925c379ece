/*
 * Binds one channel news item to a list row: an optional image, a title coloured by read state, an
 * optional heat label, the news type and a formatted time. Both clear icons are registered as
 * child-click targets. After layout, only one of them is shown, depending on how many lines the
 * title fills, so the presenter's child-click listener fires from whichever icon is visible.
 */
package com.brisatia.ui.main.homenews.child.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ChannelActivityResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

public class HomeCommonAdapter extends BaseQuickAdapter<ChannelActivityResponseBean.ListBean, CommonViewHolder> {

    public HomeCommonAdapter() {
        super(R.layout.layout_home_common);
    }

    @Override
    protected void convert(CommonViewHolder helper, ChannelActivityResponseBean.ListBean item) {
        ImageView image = helper.getView(R.id.home_common_image);
        CustomTextView title = helper.getView(R.id.home_common_title);
        TextView project = helper.getView(R.id.home_common_project);
        TextView time = helper.getView(R.id.home_common_time);

        ImageView clearLeft = helper.getView(R.id.home_common_clear_left);
        ImageView clearRight = helper.getView(R.id.home_common_clear_right);
        TextView hot = helper.getView(R.id.home_common_hot);
        helper.addOnClickListener(R.id.home_common_clear_right, R.id.home_common_clear_left);

        // Rows are reused, so visibility is set in both branches. Leaving one out would carry an
        // earlier item's state into this row.
        if (TextUtils.isEmpty(item.getLinkImg())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(item.getLinkImg(), image);
        }

        title.setText(item.getContent());

        // An empty or "0" read flag gets the unread colour. Any other value, such as the "1" set
        // when an item is clicked, gets the read colour.
        if (TextUtils.isEmpty(item.getIsRead())) {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        } else {
            if (TextUtils.equals(item.getIsRead(), "0")) {
                title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
            } else {
                title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_2));
            }
        }

        if (TextUtils.isEmpty(item.getHotNum())) {
            hot.setVisibility(View.GONE);
        } else {
            // The heat value is shown as received with a fixed suffix; for example "128" becomes
            // "128热度".
            hot.setText(item.getHotNum() + "热度");
            hot.setVisibility(View.VISIBLE);
        }

        project.setText(item.getNewsType());

        // When the time is empty or formatting throws, the time view stays empty.
        time.setText("");
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            try {
                time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The line count is known only after the title is laid out, so the check is posted. A
        // title of exactly 3 lines shows the right icon, and any other count shows the left one.
        title.post(() -> {
            if (title.getLineCount() == 3) {
                clearLeft.setVisibility(View.GONE);
                clearRight.setVisibility(View.VISIBLE);
            } else {
                clearLeft.setVisibility(View.VISIBLE);
                clearRight.setVisibility(View.GONE);
            }
        });
    }

}
