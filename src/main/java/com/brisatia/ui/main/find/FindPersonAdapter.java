/*
 * Fills each workplace-contact row with the person's name and job field, plus an avatar that
 * CustomIconView builds from the icon and the name. It also registers the row's outer view as a
 * child click target.
 */
package com.brisatia.ui.main.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.WorkplaceContactsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class FindPersonAdapter extends BaseQuickAdapter<WorkplaceContactsResponseBean.ListBean, CommonViewHolder> {


    public FindPersonAdapter() {
        super(R.layout.find_person_item);
    }


    @Override
    protected void convert(CommonViewHolder helper, WorkplaceContactsResponseBean.ListBean item) {
        helper.setText(R.id.find_person_title, item.getName())
                .setText(R.id.find_person_content, item.getZhiwu())
                .addOnClickListener(R.id.find_person_super_view);
        CustomIconView mTitleEndIconView = helper.getView(R.id.find_person_icon);
        mTitleEndIconView.setText(item.getName())
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();
    }
}
