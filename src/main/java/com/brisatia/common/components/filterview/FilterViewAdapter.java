/*
 * Shows filter options as selectable items in a list, styling each one by whether its selected
 * flag is 1. While collapsed, it caps the number of visible items at mustCount. The caller flips
 * showAllView and then refreshes the list.
 */
package com.brisatia.common.components.filterview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public class FilterViewAdapter extends CommonBaseAdapter {
    /**
     * Cap on visible items while collapsed; zero or a negative value turns the cap off.
     */
    public int mustCount;
    private Context context;
    /**
     * False means collapsed, so getItemCount applies the mustCount cap.
     */
    private boolean showAllView = false;

    public FilterViewAdapter(Context context, List data, boolean isMulti,int mustCount) {
        super(context, data, isMulti);
        this.context = context;
        this.mustCount= mustCount;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.detail_more_filter_item;
    }

    /**
     * Only flips the flag; the caller must refresh the list, as NewFilterView does with
     * notifyDataSetChanged.
     */
    public void showAllView() {
        showAllView = !showAllView;
    }

    public void setShowAllView(boolean show) {
        showAllView = show;
    }

    public boolean getShowAllView() {
        return showAllView;
    }

    @Override
    protected List getAllData() {
        return super.getAllData();
    }

    @Override
    protected void convert(ViewHolder helper, Object item, int position) {
        // Every item must be a ShowUserHangyeResponseBean, or the cast throws ClassCastException.
        ShowUserHangyeResponseBean tempBean = (ShowUserHangyeResponseBean) item;
        TextView textView = helper.getView(R.id.filter_item_text);
        textView.setText(tempBean.getName());
        // Only the value 1 counts as selected; any other value is drawn as unselected.
        helper.getView(R.id.filter_choose).setVisibility(tempBean.getSelected() == 1 ? View.VISIBLE : View.GONE);
        textView.setBackgroundResource(tempBean.getSelected() == 1 ? R.drawable.detail_more_filter_item_yes : R.drawable.detail_more_filter_item_no);
        textView.setTextColor(ContextCompat.getColor(mContext, tempBean.getSelected() == 1 ? R.color.text_color : R.color.text_level_2));
    }

    @Override
    public int getItemCount() {
        // Hidden items stay in the data and are only left out of the count, e.g. 10 items with
        // mustCount 6 collapsed gives 6, while 4 items gives 4.
        int realItemCount = super.getItemCount();
        if (!showAllView && mustCount>0) {
            return realItemCount > mustCount ? mustCount : realItemCount;
        }
        return realItemCount;
    }
}
