/*
 * Binds each workplace contact entry to one row of work_child_item. Each row gets an icon view
 * with the entry's icon and name, a title, and a content line joining company and zhiwu.
 * Registering work_chat as a child click target lets the presenter's child click listener react to
 * taps on that button.
 */
package com.brisatia.ui.work_place.child;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.WorkplaceContactsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class WorkChildAdapter extends BaseQuickAdapter<WorkplaceContactsResponseBean.ListBean, CommonViewHolder> {

    public WorkChildAdapter() {
        super(R.layout.work_child_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, WorkplaceContactsResponseBean.ListBean entity) {
        CustomIconView customIconView = helper.getView(R.id.custom_icon);
        customIconView.setIconIv(entity.getIcon())
                .setText(entity.getName())
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();

        // A blank company or zhiwu becomes "--", so company "A" with no zhiwu reads "A | --".
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.isEmpty(entity.getCompany()) ? "--" : entity.getCompany())
                .append(" | ")
                .append(TextUtils.isEmpty(entity.getZhiwu()) ? "--" : entity.getZhiwu());
        helper.setText(R.id.work_title, entity.getName())
                .setText(R.id.work_content, builder)
                .addOnClickListener(R.id.work_chat);
    }
}
