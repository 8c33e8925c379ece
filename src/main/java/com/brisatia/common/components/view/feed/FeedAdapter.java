/*
 * Binds each FeedBean to one grid cell of the feed dialog. The cell shows the bean's tag and
 * mirrors its selected flag in both view state and text color.
 */
package com.brisatia.common.components.view.feed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class FeedAdapter extends BaseQuickAdapter<FeedBean, CommonViewHolder> {

    public FeedAdapter() {
        super(R.layout.feed_dialog_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, FeedBean item) {
        TextView view = helper.getView(R.id.feed_dialog_item_text);
        view.setText(item.getTag());
        view.setSelected(item.isSelected());
        // The color is recomputed on every bind, so a rebind after a toggle refreshes it.
        view.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.color_white : R.color.text_level_1));

    }
}
