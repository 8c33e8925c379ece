/*
 * Fills each row of the track list from a ListBean with a name, a description, an icon and a track
 * button whose look follows isTrack. The adapter inflates track_list_item and registers the focus
 * view as a child-click target. Taps on that view reach the presenter's item-child listener, while
 * taps elsewhere on the row reach its item-click listener.
 */
package com.brisatia.ui.track_list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetTrackListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

public class TrackListAdapter extends BaseQuickAdapter<GetTrackListResponseBean.ListBean, CommonViewHolder> {

    public TrackListAdapter() {
        super(R.layout.track_list_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTrackListResponseBean.ListBean item) {
        String imageUrl = item.getIcon();
        CustomTextView focus = (CustomTextView) helper.getView(R.id.discover_child_item_focus);

        TextView iconTV = helper.getView(R.id.discover_child_item_icon_tv);
        ImageView iconIV = helper.getView(R.id.discover_child_item_icon_iv);
        // addOnClickListener marks the focus view so that BaseQuickAdapter routes its taps to the
        // item-child click listener instead of the row click.
        helper.setText(R.id.discover_child_item_name, item.getProjectName())
                .setText(R.id.discover_child_item_desc, item.getMiaoshu())
                .addOnClickListener(R.id.discover_child_item_focus);

        // With no icon URL, the first character of the project name is shown as a letter icon on a
        // colour from TextColorUtils; for example, the name "Alpha" gives "A". If the name is
        // empty too, this branch changes neither view's content nor its visibility.
        if (TextUtils.isEmpty(imageUrl)) {
            if (!TextUtils.isEmpty(item.getProjectName())) {
                iconTV.setText(item.getProjectName().substring(0, 1));
                iconTV.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                iconTV.setVisibility(View.VISIBLE);
                iconIV.setVisibility(View.GONE);
            }
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(imageUrl, iconIV);
            iconIV.setVisibility(View.VISIBLE);
            iconTV.setVisibility(View.GONE);
        }

        // isTrack 1 means tracked; any other value shows the untracked button with the text 追踪.
        if (item.getIsTrack() == 1) {
            focus.setText("已追踪");
            focus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            focus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            focus.setText("追踪");
            focus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            focus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }

        // The claim view in the row layout is hidden for every row of this list.
        helper.getView(R.id.discover_child_item_claim).setVisibility(View.GONE);
    }
}
