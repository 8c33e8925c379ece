/*
 * Fills one investor row: the name, a line made of agency and position, an avatar built from the
 * icon and name, and a chat button. Taps on the chat button reach the presenter's child-click
 * listener.
 */
package com.brisatia.ui.invest_person;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class InvestPersonAdapter extends BaseQuickAdapter<ShowTzrPersonsResponseBean.ListBean, CommonViewHolder> {

    public InvestPersonAdapter() {
        super(R.layout.invest_person_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowTzrPersonsResponseBean.ListBean item) {
        // An empty agency or position is shown as "-". For example, agency "A" with no position
        // gives "A | -".
        helper.setText(R.id.person_item_name, item.getName())
                .setText(R.id.person_item_desc,
                        (TextUtils.isEmpty(item.getAgency()) ? "-" : item.getAgency())
                                + " | "
                                + (!TextUtils.isEmpty(item.getZhiwu()) ? item.getZhiwu() : "-"))
                .addOnClickListener(R.id.person_item_chat);
        ((CustomIconView) helper.getView(R.id.person_item_icon))
                .setIconIv(item.getIcon()).setText(item.getName())
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
    }
}
