/*
 * Binds one album product row. The icon is loaded with centre-crop and rounded corners, and the
 * product name and the getLunci, getHangye1 and getYewu texts are set from the list bean.
 * AlbumDetailPresenterImpl fills and pages this adapter.
 */
package com.brisatia.ui.album.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AlbumProductListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class AlbumDetailAdapter extends BaseQuickAdapter<AlbumProductListResponseBean.ListBean, CommonViewHolder> {


    public AlbumDetailAdapter() {
        super(R.layout.album_detail_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AlbumProductListResponseBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.album_detail_item_iv);
        TextView titleView = helper.getView(R.id.album_detail_item_top_name);

        TextView labelView = helper.getView(R.id.album_detail_item_top_label);
        TextView typeView = helper.getView(R.id.album_detail_item_top_type);

        TextView descView = helper.getView(R.id.album_detail_item_desc);

        GlideUtils.getGlideUtils().centerCropCornerImage(item.getIcon(), imageView);
        titleView.setText(item.getProduct());

        // Rows are recycled, so visibility is set in both branches. A null or empty value hides
        // the label with GONE, which frees its space; otherwise a recycled row could keep a
        // previous row's label.
        if (item.getLunci() == null || item.getLunci().isEmpty()) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setText(item.getLunci());
            labelView.setVisibility(View.VISIBLE);
        }

            typeView.setText(item.getHangye1());


            descView.setText(item.getYewu());
        }

}
