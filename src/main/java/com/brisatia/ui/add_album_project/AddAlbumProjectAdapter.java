/*
 * Binds one search-result product row: a title, an optional lunci label, the yewu text, an icon
 * loaded with rounded corners, and an add control whose icon, caption and colour follow the item's
 * added flag.
 */
package com.brisatia.ui.add_album_project;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class AddAlbumProjectAdapter extends BaseQuickAdapter<SearchResponseBean.ProductBean.ListBean, CommonViewHolder> {

    public AddAlbumProjectAdapter() {
        super(R.layout.add_album_product_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchResponseBean.ProductBean.ListBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.album_detail_icon);

        // setGone is passed a visible flag here, so the label shows only when lunci is non-empty
        // and the add icon only while the item is not yet added. The caption switches between the
        // added and add texts and turns qmp_text_c once added.
        helper.setText(R.id.album_detail_title, item.getProduct())
                .setText(R.id.album_detail_label, item.getLunci())
                .setGone(R.id.album_detail_label, !TextUtils.isEmpty(item.getLunci()))
                .setText(R.id.album_detail_content, item.getYewu())
                .setGone(R.id.album_detail_add_image, !item.isAdd())
                .setText(R.id.album_detail_add_text, item.isAdd() ? "已添加" : "添加")
                .setTextColor(R.id.album_detail_add_text, ContextCompat.getColor(mContext, item.isAdd() ? R.color.qmp_text_c : R.color.text_level_2));

        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), icon);
    }
}
