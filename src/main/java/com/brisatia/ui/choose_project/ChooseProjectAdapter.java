/*
 * Renders product search results as rows of the item_choose_company layout. The icon loads through
 * the app's Glide helper with a corner transformation, the name shows the product field and the
 * description shows the yewu field.
 */
package com.brisatia.ui.choose_project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class ChooseProjectAdapter extends BaseQuickAdapter<SearchResponseBean.ProductBean.ListBean, CommonViewHolder> {

    public ChooseProjectAdapter() {
        super(R.layout.item_choose_company);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchResponseBean.ProductBean.ListBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.company_icon);
        TextView name = (TextView) helper.getView(R.id.company_name);
        TextView label = (TextView) helper.getView(R.id.company_label);
        TextView desc = (TextView) helper.getView(R.id.company_desc);
        // The label view in this row layout is hidden for every item, so it never takes up space
        // in this list.
        label.setVisibility(View.GONE);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), icon);
        name.setText(item.getProduct());
        desc.setText(item.getYewu());
    }
}
