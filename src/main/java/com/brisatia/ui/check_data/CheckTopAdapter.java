/*
 * Binds each CheckDataBean to a row inflated from the check_data_top layout, showing only the
 * image whose resource id the bean holds.
 */
package com.brisatia.ui.check_data;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class CheckTopAdapter extends BaseQuickAdapter<CheckDataBean, CommonViewHolder> {

    public CheckTopAdapter() {
        super(R.layout.check_data_top);
    }

    @Override
    protected void convert(CommonViewHolder helper, CheckDataBean item) {
        ((ImageView) helper.getView(R.id.check_top_image)).setImageResource(item.getImgId());
    }
}
