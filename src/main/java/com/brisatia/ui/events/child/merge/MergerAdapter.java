/*
 * Shows one merger entry per list row. The icon view is filled in the corner style, and a text
 * line is built from time, money and getTzr. The trend icon and the fixed text fields of the
 * shared event_library_item layout are set as well.
 */
package com.brisatia.ui.events.child.merge;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MergeFilterResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class MergerAdapter extends BaseQuickAdapter<MergeFilterResponseBean.ListBean, CommonViewHolder> {
    public MergerAdapter() {
        super(R.layout.event_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MergeFilterResponseBean.ListBean item) {
        CustomIconView iconView = helper.getView(R.id.event_library_icon);
        iconView.setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getProduct())
                .show();
        // The time segment is added only when present, so an empty time yields "  money  tzr" with
        // two leading spaces, while time "T" yields "T    money  tzr" with four spaces between.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(item.getTime())) {
            ssb.append(item.getTime()).append("  ");
        }
        ssb.append("  ")
                .append(item.getMoney())
                .append("  ")
                .append(item.getTzr());

        // Only a trend exactly equal to "1" picks the up icon; any other value, including null,
        // picks the down icon.
        helper.setImageResource(R.id.home_item_state, TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .setText(R.id.home_item_num, item.getHeatNum())
                .setGone(R.id.home_item_num, true)
                .setText(R.id.home_item_title, item.getProduct())
                .setText(R.id.home_item_business, item.getYewu())
                .setText(R.id.home_item_inform, ssb);
    }

}
