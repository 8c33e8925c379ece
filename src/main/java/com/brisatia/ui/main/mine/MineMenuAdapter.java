/*
 * Binds MineMenuBean items into the mine_menu_item layout for the menu grids. Each cell gets its
 * title, its icon resource and a red dot that shows only when the bean's flag is set.
 */
package com.brisatia.ui.main.mine;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class MineMenuAdapter extends BaseQuickAdapter<MineMenuBean, CommonViewHolder> {
    public MineMenuAdapter() {
        super(R.layout.mine_menu_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MineMenuBean item) {
        helper.setText(R.id.mine_menu_v_title,item.getName())
                .addOnClickListener(R.id.mine_menu_v_item);
        ImageView iconImage = helper.getView(R.id.mine_menu_v_icon);
        iconImage.setImageResource(item.getIcon());
        helper.getView(R.id.menu_message_circle).setVisibility(item.getShowRed()?View.VISIBLE : View.GONE);
    }
}
