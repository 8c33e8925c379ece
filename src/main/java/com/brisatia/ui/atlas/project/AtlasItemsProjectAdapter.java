/*
 * Binds each tag-based project entry into a row. It loads the icon with rounded corners, fills the
 * product, business and heat text, and colours the heat change by its sign. The round label is
 * shown only when the entry has one.
 */
package com.brisatia.ui.atlas.project;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetProByTagResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class AtlasItemsProjectAdapter extends BaseQuickAdapter<GetProByTagResponseBean.ListBean, CommonViewHolder> {

    public AtlasItemsProjectAdapter() {
        super(R.layout.atlas_item_project_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetProByTagResponseBean.ListBean item) {
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(),(ImageView) helper.getView(R.id.atlas_item_project_image));
        TextView label = helper.getView(R.id.atlas_item_project_label);
        helper.setText(R.id.atlas_item_project_title,item.getProduct())
                .setText(R.id.atlas_item_project_desc, item.getYewu())
                .setText(R.id.atlas_item_project_hot,item.getHeatNum())
                .setText(R.id.atlas_item_project_heat,Float.valueOf(item.getChangeHeatNum()) > 0 ? "+"+item.getChangeHeatNum() : item.getChangeHeatNum())
                .setTextColor(R.id.atlas_item_project_heat, Color.parseColor(Float.valueOf(item.getChangeHeatNum()) > 0 ?"#FFEA4756":"#FF06AF4C"));
        // Rows are recycled, so the label must be hidden when the round is empty, or it would keep
        // the text of an earlier item.
        if(!TextUtils.isEmpty(item.getLunci())){
            label.setText(item.getLunci());
            label.setVisibility(View.VISIBLE);
        }else{
            label.setVisibility(View.GONE);
        }
    }
}
