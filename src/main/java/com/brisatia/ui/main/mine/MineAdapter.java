/*
 * Binds MineBean rows into the mine_item layout, where each row holds both a section header and a
 * clickable item, and the bean's type decides which one is visible. Item rows get an icon, a
 * title, optional value text, a divider and a click action that calls the bean's callback. Every
 * row, whatever its type, also shows or hides a message count badge.
 */
package com.brisatia.ui.main.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, CommonViewHolder> {

    public MineAdapter(List<MineBean> data) {
        super(R.layout.mine_item, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, final MineBean item) {

        ConstraintLayout layoutSection = helper.getView(R.id.mine_item_section);
        ConstraintLayout layoutItem = helper.getView(R.id.mine_item_item);
        TextView txtSectionTitle = helper.getView(R.id.mine_item_section_title);
        TextView txtItemTitle = helper.getView(R.id.mine_item_item_title);
        TextView txtItemValue = helper.getView(R.id.mine_item_item_value);
        ImageView imgItem = helper.getView(R.id.mine_item_item_image);
        View viewItemLine = helper.getView(R.id.mine_item_item_line);

        // Each branch sets the visibility of both layouts because BaseQuickAdapter reuses holders,
        // and a holder last used for the other type would otherwise keep the wrong one visible.
        switch (item.getMineType()) {
            case SECTION:
                layoutSection.setVisibility(View.VISIBLE);
                layoutItem.setVisibility(View.GONE);
                txtSectionTitle.setVisibility(View.GONE);
                txtSectionTitle.setText(item.getTitle());
                break;
            case ITEM:
                layoutSection.setVisibility(View.GONE);
                layoutItem.setVisibility(View.VISIBLE);
                imgItem.setImageResource(item.getImgId());
                txtItemTitle.setText(item.getTitle());
                viewItemLine.setVisibility(item.isAddLine() ? View.VISIBLE : View.GONE);
                // A null or empty value writes an empty string, so a reused holder does not keep
                // the previous row's value.
                txtItemValue.setText(TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
                // Setting the listener on every bind replaces the one from the holder's earlier
                // item; the bean's runnable is called only when the row is clicked.
                layoutItem.setOnClickListener(v -> item.getRunnable().run());
                break;
        }
        TextView messageCount = helper.getView(R.id.message_count);
        // Runs for both row types: a count of 3 shows "3", while 0 or a negative count hides the
        // badge.
        if (item.getMessageCount() > 0) {
            messageCount.setText(String.valueOf(item.getMessageCount()));
            messageCount.setVisibility(View.VISIBLE);
        } else {
            messageCount.setVisibility(View.GONE);
        }
    }
}
