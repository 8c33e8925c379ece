/*
 * Renders each of the user's album tags as one text chip, showing its tag name and marking the
 * view selected when the item is checked.
 */
package com.brisatia.ui.produt_album;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MyAlbumResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class ProductAlbumAdapter extends BaseQuickAdapter<MyAlbumResponseBean.ListBean, CommonViewHolder> {
    public ProductAlbumAdapter() {
        super(R.layout.product_album_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyAlbumResponseBean.ListBean item) {
        TextView view = helper.getView(R.id.product_album_item);
        view.setText(item.getTag());
        view.setSelected(item.isChecked());
    }
}
