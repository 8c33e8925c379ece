/*
 * Binds one industry tag to a chip showing its name. When selected equals 1, the chip gets the
 * selected state and highlight colour; any other value gets the normal colour. The presenter's
 * click handler sets these flags so only the clicked tag reads 1.
 */
package com.brisatia.ui.main.homenews.child.common;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class HomeCommonTagAdapter extends BaseQuickAdapter<ShowUserHangyeResponseBean, CommonViewHolder> {

    public HomeCommonTagAdapter() {
        super(R.layout.home_item_tag);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowUserHangyeResponseBean item) {
        TextView name = helper.getView(R.id.tag_title);
        name.setText(item.getName());
        name.setSelected(item.getSelected() == 1);
        name.setTextColor(ContextCompat.getColor(mContext, item.getSelected() == 1 ? R.color.text_color : R.color.text_level_2));
    }

}
