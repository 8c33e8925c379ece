/*
 * Loads the BP list page by page and keeps single selection over it. getFirstData creates the
 * adapter on first use, resets paging and builds a request for 20 items with the keywords, and
 * getMoreData increments the page and sends the request. The annotated success and failure
 * handlers read that shared page number to choose between replacing and appending data. getIntent
 * reads the selection back for the fragment.
 */
package com.brisatia.ui.bp_select;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.WorkBpListRequestBean;
import com.brisatia.common.bean.response.WorkBpListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class BpSelectedPresenterImpl extends BasePresenterImpl implements BpSelectedContract.Presenter {

    private BpSelectedContract.View mView;

    private WorkBpListRequestBean mRequestBean;

    private BpSelectedAdapter mAdapter;
    private int page;

    public BpSelectedPresenterImpl(DataSource dataSource, BpSelectedContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    private void initAdapter() {
        mAdapter = new BpSelectedAdapter();
        // Header and empty view are shown together, so the search box stays visible when a search
        // returns nothing.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        // Clearing every flag before setting the clicked one keeps at most one item selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Object obj : adapter.getData()) {
                if (obj instanceof WorkBpListResponseBean.ListBean) {
                    ((WorkBpListResponseBean.ListBean) obj).setSelected(false);
                }
            }
            ((WorkBpListResponseBean.ListBean) adapter.getItem(position)).setSelected(true);
            adapter.notifyDataSetChanged();
        });

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getFirstData(String keywords) {
        if (mAdapter == null) {
            initAdapter();
        }

        // Reset to 0 because getMoreData pre-increments, so the first request asks for page 1.
        page = 0;

        mRequestBean = new WorkBpListRequestBean();
        mRequestBean.setNum(20);
        mRequestBean.setKeywords(keywords);

        getMoreData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        for (WorkBpListResponseBean.ListBean item : mAdapter.getData()) {
            if (item.isSelected()) {
                intent.putExtra("bp_selected_id", item.getBpId());
                intent.putExtra("bp_selected_name", item.getBpName());
                intent.putExtra("bp_selected_link", item.getBpLink());
                // Returns on the first selected item, so the method yields null when none is
                // selected.
                return intent;
            }
        }

        return null;
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);

        mDataSource.workBPList(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BP_WORK_BP)
    void onWorkBpSuccess(WorkBpListResponseBean bean) {
        if (page == 1) {
            mView.stopRefresh(true);

            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }

        // A page shorter than 20 is the last. For example, 7 results end load-more, while exactly
        // 20 keeps it enabled and the next scroll requests the following page.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BP_WORK_BP)
    void onWorkBpFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolled back so that a retried load asks for the same page again.
            --page;

            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }

        mAdapter.loadMoreFail();
    }
}
