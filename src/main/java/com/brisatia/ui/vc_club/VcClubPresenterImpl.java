/*
 * Loads cooperating agencies in pages of 20 into a VcClubAdapter, choosing one of two data-source
 * calls by mIsFaView. getFirstData resets the page counter and the request and builds the adapter
 * on first use, then fetches. The adapter's load-more calls getMoreData for each later page.
 * Results come back through methods tagged OnApiSuccess or OnApiFailed for the matching event
 * type. Page 1 replaces the data and ends the refresh, and later pages are appended.
 */
package com.brisatia.ui.vc_club;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CooperateAgencyRequestBean;
import com.brisatia.common.bean.response.CooperateAgencyResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class VcClubPresenterImpl extends BasePresenterImpl implements VcClubContract.Presenter {
    boolean mIsFaView;
    /**
     * Holds the number of the last page requested, and is 0 before the first request.
     */
    private int page;
    private VcClubContract.View mView;
    private CooperateAgencyRequestBean mRequestBean;
    private VcClubAdapter mAdapter;

    public VcClubPresenterImpl(DataSource dataSource, VcClubContract.View view, boolean isFaView) {
        super(dataSource);
        mView = view;
        mIsFaView = isFaView;
        // Registering with the view here is how the fragment gets its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        page = 0;
        // Each reload starts with a fresh request bean.
        mRequestBean = new CooperateAgencyRequestBean();
        mRequestBean.setNum(20);
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new VcClubAdapter();
        // The empty layout shows when the adapter holds no items.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CooperateAgencyResponseBean.ListBean item = (CooperateAgencyResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        // When the list scrolls to its end, the adapter calls getMoreData for the next page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // The pre-increment makes the first call after getFirstData request page 1, then page 2,
        // and so on.
        mRequestBean.setPage(++page);
        if (mIsFaView) {
            mDataSource.cooperateAgencyFA(this, mRequestBean);
        } else {
            mDataSource.cooperateAgencyJiGou(this, mRequestBean);
        }
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA)
    void cooperateAgencyFaSuccess(CooperateAgencyResponseBean responseBean) {
        // page 1 means this result answers a refresh, so it replaces the list instead of
        // appending.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(responseBean.getList());
        }
        // A full page of 20 items calls loadMoreComplete, so more can load. A page of 13 calls
        // loadMoreEnd, which stops further loading.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA)
    void cooperateAgencyFaFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Stepping back lets a retry ask for the same page. If page 3 fails, page becomes 2,
            // and the next getMoreData requests 3 again.
            page--;
            mAdapter.loadMoreFail();
            // Load-more is re-enabled so that the user can trigger the retry.
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_JI_GOU)
    void cooperateAgencyJiGouSuccess(CooperateAgencyResponseBean responseBean) {
        // Handles the non-FA event type the same way as the FA path.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(responseBean.getList());
        }
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_JI_GOU)
    void cooperateAgencyJiGouFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
