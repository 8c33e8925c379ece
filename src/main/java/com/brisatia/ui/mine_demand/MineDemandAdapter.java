/*
 * Renders one posted-demand row. The content text gets a status badge on its left. A second line
 * joins the demand type and the formatted creation time. Taps on the delete button are registered
 * so they reach the item-child click listener that the presenter sets.
 */
package com.brisatia.ui.mine_demand;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MyDemandReleaseResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.DensityUtils;

public class MineDemandAdapter extends BaseQuickAdapter<MyDemandReleaseResponseBean.ListBean, CommonViewHolder> {

    public MineDemandAdapter() {
        super(R.layout.mine_demand_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyDemandReleaseResponseBean.ListBean item) {
        TextView demandItemContent = helper.getView(R.id.demand_item_content);
        TextView demandItemTime = helper.getView(R.id.demand_item_time);
        // Registering this id sends delete-button taps to the item-child listener instead of the
        // row click listener.
        helper.addOnClickListener(R.id.demand_item_delete);
        demandItemContent.setText(item.getContent());

        Drawable drawable;
        // The online flag arrives as a string. Values 0 and 1 pick their own badges. Value 2 falls
        // through to default, so 2 and every other value show the failed badge.
        switch (Integer.valueOf(item.getOnlineFlag())) {
            case 0:
                // 上线成功
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.demand_success);
                break;
            case 1:
                // 上线中
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.demand_during);
                break;
            case 2:
                // 上线失败
            default:
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.demand_failed);
                break;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the badge is sized here to
        // 52 by 16 dp in pixels. A null drawable leaves the left slot empty.
        if (drawable != null) {
            drawable.setBounds(0,
                    0, DensityUtils.dip2px(mContext, 52), DensityUtils.dip2px(mContext, 16));
        }
        demandItemContent.setCompoundDrawables(drawable, null, null, null);

        StringBuilder sb = new StringBuilder();
        // 发布需求类型：1\.融资需求2\.合作需求3\.其他
        switch (Integer.valueOf(item.getType())) {
            case 1:
                sb.append("融资");
                break;
            case 2:
                sb.append("合作");
                break;
            case 3:
                sb.append("其他");
                break;
            default:
                break;
        }
        sb.append(" · ");
        // If formatting the creation time throws, the line keeps only the type and separator. For
        // example, type 2 with a bad time shows "合作 · ".
        try {
            sb.append(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()))
                    .append("发布");
        } catch (Exception e) {
            e.printStackTrace();
        }

        demandItemTime.setText(sb);
    }
}
