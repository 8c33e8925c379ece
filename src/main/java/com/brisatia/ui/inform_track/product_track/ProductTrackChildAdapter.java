/*
 * Fills one tracked-product row with the product name, fixed text around its update count, an
 * unread dot and an icon loaded with rounded corners through GlideUtils.
 */
package com.brisatia.ui.inform_track.product_track;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ProductTractListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class ProductTrackChildAdapter extends BaseQuickAdapter<ProductTractListResponseBean.ListBeanX.ListBean, CommonViewHolder> {

    public ProductTrackChildAdapter() {
        super(R.layout.track_item_child);
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductTractListResponseBean.ListBeanX.ListBean item) {
        helper.setText(R.id.track_child_title, item.getProduct())
                .setText(R.id.track_child_content, "共有" + item.getCount() + "条动态")
                .setGone(R.id.track_child_circle, TextUtils.equals(item.getIsRead(), "0"));
        ImageView imageView = helper.getView(R.id.track_child_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
    }
}
