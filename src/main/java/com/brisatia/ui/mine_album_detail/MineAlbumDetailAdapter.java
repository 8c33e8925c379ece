/*
 * Binds each AlbumDetailResponseBean.ListBean to one mine_album_detail_item row: product, lunci
 * and yewu texts, a rounded icon and a selection radio.
 */
package com.brisatia.ui.mine_album_detail;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AlbumDetailResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class MineAlbumDetailAdapter extends BaseQuickAdapter<AlbumDetailResponseBean.ListBean, CommonViewHolder> {
    public MineAlbumDetailAdapter() {
        super(R.layout.mine_album_detail_item);
    }

    /**
     * Here setGone shows the view when the flag is true and hides it otherwise. So the label
     * appears only for a non-empty lunci, and the radio only while isShowRadio is set. Radio taps
     * go to the adapter's child-click listener; this method only reflects isChecked.
     */
    @Override
    protected void convert(CommonViewHolder helper, AlbumDetailResponseBean.ListBean item) {
        ImageView iconView = helper.getView(R.id.album_detail_icon);
        helper
                .setText(R.id.album_detail_title, item.getProduct())
                .setText(R.id.album_detail_label, item.getLunci())
                .setGone(R.id.album_detail_label, !TextUtils.isEmpty(item.getLunci()))
                .setText(R.id.album_detail_content, item.getYewu())
                .setGone(R.id.album_detail_radio, item.isShowRadio())
                .setChecked(R.id.album_detail_radio, item.isChecked())
                .addOnClickListener(R.id.album_detail_radio);

        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), iconView);
    }
}
