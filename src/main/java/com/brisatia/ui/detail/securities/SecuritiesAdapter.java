/*
 * Binds each SecuritiesBean to a securities_item row, showing its title and picking the text
 * colour and icon from its selected flag.
 */
package com.brisatia.ui.detail.securities;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class SecuritiesAdapter extends BaseQuickAdapter<SecuritiesBean, CommonViewHolder> {


    public SecuritiesAdapter() {
        super(R.layout.securities_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecuritiesBean item) {
        // Selected items use text_color and image index 1, others use text_level_1 and index 0, so
        // every getImgId array needs at least two entries.
        helper.setGone(R.id.check_data_item_text, true)
                .setText(R.id.check_data_item_text, item.getTitle())
                .setTextColor(R.id.check_data_item_text, ContextCompat.getColor(mContext, item.isSeclted() ? R.color.text_color : R.color.text_level_1))
                .setImageResource(R.id.check_data_item_icon, item.isSeclted() ? item.getImgId()[1] : item.getImgId()[0]);
    }
}
