/*
 * Binds rows of the combine list for either the joint or the vote type, which is chosen by a
 * string set through setType. Both branches read an icon, a name and a count from their own
 * response list bean and load the icon with rounded corners. Rows are recycled, so each bind first
 * restores the padding and size recorded from the first row ever bound. The row at position 0 then
 * gets full width, wrap-content height and 20dp top and bottom padding. setType must be called
 * before the first bind, because convert switches on the type.
 */
package com.brisatia.ui.combine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyCombineListResponseBean;
import com.brisatia.common.bean.response.AgencyTogetherListResponseBean;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.common.utils.GlideUtils;

import java.util.List;

public class CombineAdapter extends CommonBaseAdapter {
    /**
     * Must equal CombineFragment.COMBINE_JOINT or COMBINE_VOTE. Any other value leaves the row's
     * views unset, and null makes the switch throw NullPointerException.
     */
    private String type;
    // Padding (left, top, right, bottom) and layout width and height of an item as first inflated.
    private int[] mDefaultLayout;

    public void setType(String type) {
        this.type = type;
    }

    public CombineAdapter(Context context, List list, boolean openLoadMore) {
        super(context, list, openLoadMore);
    }

    @Override
    protected void convert(ViewHolder holder, Object model, int position) {
        ImageView lCornerImageView = holder.getView(R.id.combine_item_icon);
        // Without this reset, a recycled view that once showed position 0 would keep its
        // full-width layout and extra padding at other positions.
        restoreDefaultLayout(holder.getConvertView());
        switch (type) {
            case CombineFragment.COMBINE_JOINT:
                // The cast throws ClassCastException if the list holds the other type's beans, so
                // the type must match the data the presenter loads.
                AgencyCombineListResponseBean.ListBean jointBean = (AgencyCombineListResponseBean.ListBean) model;
                GlideUtils.getGlideUtils().cornersTransformation(jointBean.getIcon(), lCornerImageView);
                if(position == 0) {
                    View view = holder.getConvertView();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.setPadding(0, DensityUtils.dip2px(mContext, 20), 0, DensityUtils.dip2px(mContext, 20));
                    view.setLayoutParams(layoutParams);
                }
                lCornerImageView.setVisibility(View.VISIBLE);
                TextView nameTextView = holder.getView(R.id.combine_item_name);
                nameTextView.setText(jointBean.getName());
                TextView numTextView = holder.getView(R.id.combine_item_num);
                numTextView.setText(jointBean.getCount());
                break;
                case CombineFragment.COMBINE_VOTE:
                    AgencyTogetherListResponseBean.ListBean voteBean = (AgencyTogetherListResponseBean.ListBean) model;
                GlideUtils.getGlideUtils().cornersTransformation(voteBean.getIcon(), lCornerImageView);
                if(position == 0) {
                    View view = holder.getConvertView();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.setPadding(0, DensityUtils.dip2px(mContext, 20), 0, DensityUtils.dip2px(mContext, 20));
                    view.setLayoutParams(layoutParams);
                }
                lCornerImageView.setVisibility(View.VISIBLE);
                nameTextView = holder.getView(R.id.combine_item_name);
                nameTextView.setText(voteBean.getName());
                numTextView = holder.getView(R.id.combine_item_num);
                numTextView.setText(voteBean.getCount());
                break;
        }
    }

    private void restoreDefaultLayout(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The first call only records the defaults and changes nothing, so the first view bound
        // supplies the values that every later view is reset to. When that view is position 0, the
        // recording happens before its special layout is applied.
        if (mDefaultLayout == null) {
            mDefaultLayout = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    view.getPaddingBottom(), layoutParams.width, layoutParams.height};
            return;
        }
        view.setPadding(mDefaultLayout[0], mDefaultLayout[1], mDefaultLayout[2], mDefaultLayout[3]);
        layoutParams.width = mDefaultLayout[4];
        layoutParams.height = mDefaultLayout[5];
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.combine_item;
    }
}
