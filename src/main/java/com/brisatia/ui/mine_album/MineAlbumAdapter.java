/*
 * Binds album list entries to rows inflated from the mine_album_item layout, filling one text view
 * per row.
 */
package com.brisatia.ui.mine_album;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MyAlbumResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class MineAlbumAdapter extends BaseQuickAdapter<MyAlbumResponseBean.ListBean, CommonViewHolder> {

    public MineAlbumAdapter() {
        super(R.layout.mine_album_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyAlbumResponseBean.ListBean item) {
        // The row shows the tag followed by the product count in parentheses, e.g. tag "Trips"
        // with count 4 becomes "Trips(4)".
        helper.setText(R.id.mine_album_title, item.getTag() + "(" + item.getProductNum() + ")");
    }
}
