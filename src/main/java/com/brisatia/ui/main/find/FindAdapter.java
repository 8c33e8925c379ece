/*
 * Binds FindBean rows into one shared layout that holds both a section header and a clickable
 * item, and shows whichever matches the bean's type. Item rows take an icon, a title, an optional
 * value, an optional divider and a click action from the bean. Every row also gets a message-count
 * badge.
 */
package com.brisatia.ui.main.find;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class FindAdapter extends BaseQuickAdapter<FindBean, CommonViewHolder> {

    public FindAdapter() {
        super(R.layout.main_find_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, FindBean item) {
        ConstraintLayout sectionLayout = (ConstraintLayout) helper.getView(R.id.mine_item_section);
        ConstraintLayout itemLayout = (ConstraintLayout) helper.getView(R.id.mine_item_item);
        TextView sectionTv = (TextView) helper.getView(R.id.mine_item_section_title);
        TextView itemTv = (TextView) helper.getView(R.id.mine_item_item_title);
        TextView itemValueTv = (TextView) helper.getView(R.id.mine_item_item_value);
        ImageView itemImg = (ImageView) helper.getView(R.id.mine_item_item_image);
        View line = helper.getView(R.id.mine_item_item_line);
        // Rows are recycled, so each branch sets the visibility of both layouts instead of relying
        // on what the row showed before.
        switch (item.getMineType()) {
            case ITEM:
                sectionLayout.setVisibility(View.GONE);
                itemLayout.setVisibility(View.VISIBLE);
                itemImg.setImageResource(item.getImgId());
                itemTv.setText(item.getTitle());
                line.setVisibility(item.isAddLine() ? View.VISIBLE : View.GONE);
                // A null or empty value becomes "", so a recycled row does not keep an earlier
                // value.
                itemValueTv.setText(TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
                // The listener captures this row's bean, so a tap runs that bean's runnable.
                itemLayout.setOnClickListener(v -> {
                    item.getRunnable().run();
                });
                break;
            case SECTION:
                sectionLayout.setVisibility(View.VISIBLE);
                itemLayout.setVisibility(View.GONE);
                // The section title is set but hidden, so section rows show only the section
                // layout.
                sectionTv.setVisibility(View.GONE);
                sectionTv.setText(item.getTitle());
                break;
            default:
                break;
        }

        TextView countTv = (TextView) helper.getView(R.id.message_count);
        // The badge appears only for a positive count; for example, 3 shows "3", while zero or a
        // negative count hides it.
        if (item.getMessageCount() > 0) {
            countTv.setText(String.valueOf(item.getMessageCount()));
            countTv.setVisibility(View.VISIBLE);
        } else {
            countTv.setVisibility(View.GONE);
        }
    }
}
