/*
 * Binds each app search result into a list row whose title shows the app name; the row layout
 * comes from getItemLayoutId, while header, footer views and load-more paging are configured on
 * the library base adapter by the presenter.
 */
package com.brisatia.ui.dau.result;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SearchAppResponseBean;
import com.brisatia.common.components.view.CustomTextView;

import java.util.List;

public class DauResultAdapter extends CommonBaseAdapter<SearchAppResponseBean.ListBean> {

    /**
     * isOpenLoadMore goes unchanged to the base adapter; the presenter passes null data and true,
     * and fills rows later through setNewData and setLoadMoreData.
     */
    public DauResultAdapter(Context context, List<SearchAppResponseBean.ListBean> data, boolean isOpenLoadMore) {
        super(context, data, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.dau_result_item;
    }

    @Override
    protected void convert(ViewHolder holder, SearchAppResponseBean.ListBean item, int position) {
        CustomTextView itemTitle = holder.getView(R.id.dau_item_title);
        itemTitle.setText(item.getAppName());
    }
}
