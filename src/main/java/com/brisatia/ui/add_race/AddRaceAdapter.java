/*
 * Draws each tag bean as an add_race_item cell. The cell's text is the tag and its selected state
 * follows the subscribed flag.
 */
package com.brisatia.ui.add_race;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class AddRaceAdapter extends BaseQuickAdapter<ShowSubscribeTagResponseBean.ListBean, CommonViewHolder> {

    public AddRaceAdapter() {
        super(R.layout.add_race_item);

    }

    @Override
    protected void convert(CommonViewHolder helper, ShowSubscribeTagResponseBean.ListBean item) {
        TextView rightTextView = helper.getView(R.id.race_right_text);
        rightTextView.setText(item.getTag());
        // Because the selected state mirrors isSubscribe, flipping the bean and notifying the
        // adapter redraws the cell in its new state.
        rightTextView.setSelected(item.isSubscribe());
    }
}
