/*
 * Binds one collected agency per row: its name, description, an avatar and a collect button. The
 * button's label and style follow the row's isFocus value. The button is registered as a child
 * click so the presenter's child-click listener receives taps on it.
 */
package com.brisatia.ui.mine_collection.agency;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowFollowAgencyResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

public class AgencyCollectionAdapter extends BaseQuickAdapter<ShowFollowAgencyResponseBean.ListBean, CommonViewHolder> {

    public AgencyCollectionAdapter() {
        super(R.layout.product_collection_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowFollowAgencyResponseBean.ListBean item) {
        String icon = item.getIcon();
        CustomTextView customTextView = helper.getView(R.id.discover_child_item_focus);
        TextView iconTv = helper.getView(R.id.discover_child_item_icon_tv);
        ImageView iconIv = helper.getView(R.id.discover_child_item_icon_iv);
        helper.setText(R.id.discover_child_item_name, item.getName())
                .setText(R.id.discover_child_item_desc, item.getMiaoshu())
                .addOnClickListener(R.id.discover_child_item_focus);
        // With no icon URL, the avatar is a text tile that shows the first character of the name
        // on a colored background. With a URL, GlideUtils loads the icon into the image view. Each
        // branch hides the other view because rows are recycled.
        if(TextUtils.isEmpty(icon)){
            if(!TextUtils.isEmpty(item.getName())){
                iconTv.setText(item.getName().substring(0,1));
                iconTv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                iconTv.setVisibility(View.VISIBLE);
                iconIv.setVisibility(View.GONE);
            }
        }else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, iconIv);
            iconIv.setVisibility(View.VISIBLE);
            iconTv.setVisibility(View.GONE);
        }
        // isFocus is a string parsed as an integer. A value of 1 shows the collected state and any
        // other number shows the uncollected one. A null or non-numeric value throws
        // NumberFormatException.
        if(Integer.valueOf(item.getIsFocus()) == 1){
            customTextView.setText("已收藏");
            customTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            customTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        }else {
            customTextView.setText("收藏");
            customTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            customTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }
        TextView claimTv = helper.getView(R.id.discover_child_item_claim);
        // The claim label from the shared layout is always hidden in this list.
        claimTv.setVisibility(View.GONE);
    }

}
