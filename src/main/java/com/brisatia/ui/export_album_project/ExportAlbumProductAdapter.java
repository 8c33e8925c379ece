/*
 * Shows each album as one row with its tag, its product count and a check box whose state comes
 * from the item's checked flag.
 */
package com.brisatia.ui.export_album_project;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MyAlbumResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

/**
  * 导出 我的专辑 适配器
 */

public class ExportAlbumProductAdapter extends BaseQuickAdapter<MyAlbumResponseBean.ListBean, CommonViewHolder> {


    public ExportAlbumProductAdapter() {
        super(R.layout.export_album_product_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, MyAlbumResponseBean.ListBean item) {
        // A tag of Trip with 5 products shows Trip(5). The check box follows isChecked, which the
        // presenter sets.
        holder.setText(R.id.album_product_title,item.getTag() + "(" + item.getProductNum() +")" )
                .setChecked(R.id.album_product_check,item.isChecked());
    }
}
