/*
 * Recycler adapter that fills one discover_financing_item row per person entry, showing the name
 * as the title, the agency and zhiwu joined by a space as the subtitle, and an icon view built
 * from the picture and the name.
 */
package com.brisatia.ui.main.discover;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.PersonDataListTop5ResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class DiscoverPersonAdapter extends BaseQuickAdapter<PersonDataListTop5ResponseBean.ListBean, CommonViewHolder> {
    public DiscoverPersonAdapter() {
        super(R.layout.discover_financing_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, PersonDataListTop5ResponseBean.ListBean item) {
        // Registering scout_push_detail sends taps on that control to the adapter's child-click
        // listener, separate from whole-row clicks; a null agency or zhiwu shows up as the text
        // "null" through string concatenation.
        helper.setText(R.id.scout_push_title, item.getName())
                .setText(R.id.scout_push_content, item.getAgency() + " " + item.getZhiwu())
                .addOnClickListener(R.id.scout_push_detail);
        // The icon view receives both the name and the image address in corner style, and show()
        // applies them.
        CustomIconView customIconView = helper.getView(R.id.scout_push_icon);
        customIconView.setText(item.getName()).setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();
    }
}
