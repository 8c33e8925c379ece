/*
 * Binds a followed product to a list row: its name and business text, either an icon image or a
 * one-character placeholder, and a collect button whose label, text color and background follow
 * isFocus. The button is registered as a child click, so its taps reach the presenter's item-child
 * listener, which toggles the collected state.
 */
package com.brisatia.ui.mine_collection.product;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowFollowProductResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

/**
 * 项目收藏Adapter
 */
public class ProductCollectionAdapter extends BaseQuickAdapter<ShowFollowProductResponseBean.ListBean, CommonViewHolder> {

    public ProductCollectionAdapter() {
        super(R.layout.product_collection_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowFollowProductResponseBean.ListBean item) {
        String icon = item.getIcon();
        CustomTextView textFocus = helper.getView(R.id.discover_child_item_focus);
        // tv and iv share the icon slot; each branch below shows one and hides the other, but when
        // both the icon and the product name are empty neither visibility is touched.
        TextView tv = helper.getView(R.id.discover_child_item_icon_tv);
        ImageView iv = helper.getView(R.id.discover_child_item_icon_iv);
        helper.setText(R.id.discover_child_item_name, item.getProduct())
                .setText(R.id.discover_child_item_desc, item.getYewu())
                .addOnClickListener(R.id.discover_child_item_focus);
        if (TextUtils.isEmpty(icon)) {
            if (!TextUtils.isEmpty(item.getProduct())) {
                // The placeholder shows the first character of the product name on a background
                // chosen by TextColorUtils.getRectColor.
                tv.setText(item.getProduct().substring(0, 1));
                tv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                tv.setVisibility(View.VISIBLE);
                iv.setVisibility(View.GONE);
            }
        } else {
            // With a non-empty icon url, GlideUtils loads it into iv and the text placeholder is
            // hidden.
            GlideUtils.getGlideUtils().cornersTransformation(icon, iv);
            iv.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
        }
        // isFocus is a string parsed as an integer: "1" gives the collected style, any other
        // number the uncollected one, and a null or non-numeric value throws
        // NumberFormatException.
        if (Integer.valueOf(item.getIsFocus()) == 1) {
            textFocus.setText("已收藏");
            textFocus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            textFocus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            textFocus.setText("收藏");
            textFocus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            textFocus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }
        // The claim view in this row layout is hidden on every bind on this screen.
        helper.getView(R.id.discover_child_item_claim).setVisibility(View.GONE);
    }
}
