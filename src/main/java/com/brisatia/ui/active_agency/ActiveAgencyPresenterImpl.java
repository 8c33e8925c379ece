/*
 * Loads the current year's active agency list for the view. getFirstData builds a request from the
 * debug flag and the year, creates the adapter on the first call, and asks the data source for the
 * list with this presenter as receiver. Results come back through the two methods annotated for
 * API_ACTIVE_ORG, which fill the adapter and end the refresh, or end it with false on failure.
 */
package com.brisatia.ui.active_agency;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ActiveAgencyRequestBean;
import com.brisatia.common.bean.response.ActiveAgenceResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.Calendar;

public class ActiveAgencyPresenterImpl extends BasePresenterImpl
        implements ActiveAgencyContract.Presenter {

    private ActiveAgencyContract.View mView;

    private int debug = 0;
    /**
     * The year is read once, when the presenter is built, and every later request reuses it.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);

    private ActiveAgencyAdapter mAdapter;

    public ActiveAgencyPresenterImpl(DataSource mDataSource, ActiveAgencyContract.View view) {
        super(mDataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        ActiveAgencyRequestBean requestBean = new ActiveAgencyRequestBean();
        requestBean.setDebug(debug);
        requestBean.setYear(year);
        // The adapter is built here and not in the constructor, because the view's RecyclerView
        // and header view only exist after the fragment's view is created, and getFirstData is
        // first called from that view's refresh.
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.activeJigouList(this, requestBean);
    }

    private void initAdapter() {
        mAdapter = new ActiveAgencyAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value_for_im, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ActiveAgenceResponseBean.ListBean listBean = (ActiveAgenceResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });

        // With this flag the header stays visible above the empty view when the list is empty.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(mView.getHeaderView());
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVE_ORG)
    public void showTzOrgPersonsSuccess(ActiveAgenceResponseBean bean) {
        // setNewData replaces the whole list, and loadMoreEnd marks that there are no further
        // pages to load.
        mAdapter.setNewData(bean.getList());
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);
        // After the first successful response, later requests send debug as 1 instead of 0.
        debug = 1;
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVE_ORG)
    public void showTzOrgPersonsFailed() {
        mView.stopRefresh(false);
    }
}
