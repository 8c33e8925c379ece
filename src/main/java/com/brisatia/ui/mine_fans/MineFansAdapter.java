/*
 * Adapter for fan rows. Each ListBean fills the nickname, company and position texts, an icon view
 * built from the icon and nickname, and a follow button whose look depends on isFocus. Taps on the
 * follow button are reported as item-child clicks, which the presenter handles.
 */
package com.brisatia.ui.mine_fans;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.FansListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class MineFansAdapter extends BaseQuickAdapter<FansListResponseBean.ListBean, CommonViewHolder> {
    public MineFansAdapter() {
        super(R.layout.mine_fans_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, FansListResponseBean.ListBean item) {
        helper.setText(R.id.mine_fans_title, item.getNickname())
                .setText(R.id.mine_fans_company, item.getCompany())
                .setText(R.id.mine_fans_position, item.getPosition())
                .addOnClickListener(R.id.mine_fans_focus);

        TextView focusStateTv = helper.getView(R.id.mine_fans_focus);
        CustomIconView customIconView = helper.getView(R.id.head_mine_fans);
        customIconView.setIconIv(item.getIcon())
                .setText(item.getNickname())
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();

        // isFocus 1 shows the followed style, and any other value, 0 included, shows the follow
        // style. Both branches set text, colour and background, so a recycled holder never keeps
        // the previous row's look.
        if (item.getIsFocus() == 1){
            focusStateTv.setText(mContext.getString(R.string.in_focus));
            focusStateTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_3));
            focusStateTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            focusStateTv.setText(mContext.getString(R.string.focus));
            focusStateTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_color));
            focusStateTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }
    }
}
