/*
 * Fills each row of the followed-people list from one response bean: name, company, position, an
 * avatar icon, and a focus button. The button's text, colour and background follow the bean's
 * focus flag. The button is registered as a child click, so taps on it reach the adapter's
 * item-child listener rather than the row's item listener.
 */
package com.brisatia.ui.mine_follow;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowFollowlistResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class MineFollowAdapter extends BaseQuickAdapter<ShowFollowlistResponseBean,
        CommonViewHolder> {
    public MineFollowAdapter() {
        super(R.layout.discover_child_person_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowFollowlistResponseBean item) {
        TextView mFocusTv = helper.getView(R.id.discover_child_item_focus);
        helper.setText(R.id.discover_child_item_person_name, item.getName())
                .setText(R.id.discover_child_item_person_company, item.getCompany())
                .setText(R.id.discover_child_item_person_position, item.getPosition())
                .addOnClickListener(R.id.discover_child_item_focus);
        ((CustomIconView) helper.getView(R.id.head_discover_child_item)).setIconIv(item.getIcon())
                .setText(item.getName())
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();
        // Both branches set text, colour and background because recycled rows keep whatever the
        // previous item left. A row that showed a focused item must be fully reset when it is
        // rebound to an unfocused one.
        if (item.isFocus()) {
            mFocusTv.setText("已收藏");
            mFocusTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            mFocusTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            mFocusTv.setText("收藏");
            mFocusTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            mFocusTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }
    }
}
