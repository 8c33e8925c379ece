/*
 * Binds each theme news item to the shared home list row. The row shows an optional cover image,
 * the content text, the item name and a formatted creation time. Of its two clear icons, only one
 * is shown, depending on how many lines the content wraps to.
 */
package com.brisatia.ui.subscribe;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ThemeActivityResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

public class SubscribeAdapter extends BaseQuickAdapter<ThemeActivityResponseBean.ListBean, CommonViewHolder> {

    public SubscribeAdapter() {
        super(R.layout.layout_home_common);
    }

    @Override
    protected void convert(CommonViewHolder helper, ThemeActivityResponseBean.ListBean item) {
        // Registering both icon ids sends their taps to the adapter's child click listener, where
        // the caller decides what happens.
        helper.addOnClickListener(R.id.home_common_clear_left, R.id.home_common_clear_right);

        ImageView imageView = helper.getView(R.id.home_common_image);
        CustomTextView contentView = helper.getView(R.id.home_common_title);
        TextView projectView = helper.getView(R.id.home_common_project);
        TextView timeView = helper.getView(R.id.home_common_time);
        ImageView leftView = helper.getView(R.id.home_common_clear_left);
        ImageView rightView = helper.getView(R.id.home_common_clear_right);

        // An empty link hides the image, and a recycled row sets visibility again each time so an
        // old image state is not kept.
        if (TextUtils.isEmpty(item.getLinkImg())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(item.getLinkImg(), imageView);
        }
        contentView.setText(item.getContent());
        projectView.setText(item.getName());
        // The time is cleared first, so a recycled row does not keep the previous item's time when
        // this item has none or its date fails to format.
        timeView.setText("");
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            try {
                timeView.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Line count is known only after layout, so it is read in a posted runnable. Content of
        // exactly three lines shows the right icon, and any other count shows the left one.
        contentView.post(() -> {
            if (contentView.getLineCount() == 3) {
                leftView.setVisibility(View.GONE);
                rightView.setVisibility(View.VISIBLE);
            } else {
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.GONE);
            }
        });
    }
}
