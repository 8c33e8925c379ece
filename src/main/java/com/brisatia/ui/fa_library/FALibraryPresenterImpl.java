/*
 * Runs one paged list screen and its filter tags. getFaList stores the filters in a new request,
 * resets page to 0, creates the adapter on the first call only, then calls getMoreFaList. Both the
 * first load and each load-more go through getMoreFaList, which moves page forward and reuses
 * mRequestBean, so getFaList must run first. Results come back through the annotated success and
 * failure callbacks for each API event type. There, page == 1 marks a fresh load, which replaces
 * the rows, and any higher page appends to them.
 */
package com.brisatia.ui.fa_library;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AgencyFAInfoListRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.AgencyFAInfoListResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.List;

public class FALibraryPresenterImpl extends BasePresenterImpl implements FALibraryContract.Presenter {

    private FALibraryContract.View mView;

    private AgencyFAInfoListRequestBean mRequestBean;
    private FaLibraryAdapter mAdapter;
    /**
     * Last page number requested, counted from 1; it is 0 only between getFaList and its
     * getMoreFaList call.
     */
    private int page;

    public FALibraryPresenterImpl(DataSource dataSource, FALibraryContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean request = new ShowUserHangyeRequestBean();
        request.setFilterType("1");
        mDataSource.getOneLevelTag(this, request);
    }

    @Override
    public void getFaList(String area, String tzJieduan, String opentime,
                          String industry) {
        mRequestBean = new AgencyFAInfoListRequestBean(area, tzJieduan,
                opentime, industry);
        // The page size here must match the literal 20 in agencyFAListSuccess, or the end-of-list
        // check there misfires.
        mRequestBean.setNum("20");
        page = 0;
        // Built once, so later filter changes reuse the same adapter and its listeners instead of
        // stacking new ones.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreFaList();
    }


    private void initAdapter() {
        mAdapter = new FaLibraryAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgencyFAInfoListResponseBean.ListBean listBean = (AgencyFAInfoListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });
        // Load-more reuses the current mRequestBean, so the filters from the latest getFaList call
        // carry over to every later page.
        mAdapter.setOnLoadMoreListener(this::getMoreFaList, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreFaList() {
        // Example: getFaList sets page to 0, so its request asks for page 1, and the next two
        // load-mores ask for pages 2 and 3.
        page++;
        mRequestBean.setPage(String.valueOf(page));
        mDataSource.agencyFAInfoList(this, mRequestBean);
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_FA_LIST)
    void agencyFAListSuccess(AgencyFAInfoListResponseBean response) {
        mView.stopRefresh(true);
        // Only the first page replaces the data, which drops rows left over from earlier filters.
        if (page == 1) {
            mAdapter.setNewData(response.getList());
        } else {
            mAdapter.addData(response.getList());
        }
        // A short page ends paging. A full page of exactly 20 keeps paging on, so a total that is
        // a multiple of 20 costs one extra request, which returns fewer rows and then ends paging.
        if (response.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_FA_LIST)
    void agencyFAListFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Steps back so the retry asks for the same page again, e.g. page 3 fails → 2, and the
            // next load-more asks for 3 again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> response) {
        mView.updateFilterView(response);
    }

    /**
     * Failures are ignored, so the filter view keeps whatever it showed before.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {
    }
}
