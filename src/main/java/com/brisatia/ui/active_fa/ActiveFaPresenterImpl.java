/*
 * Loads the current year's active-agency ranking and hands it to the view's list. getFirstData
 * builds a request, creates and installs the adapter on first use, and asks the data source for
 * the data. The result comes back through the methods annotated with the API_ACTIVITE_FA event
 * type. Success fills the list and ends the refresh; failure only ends the refresh.
 */
package com.brisatia.ui.active_fa;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ActiveAgencyRequestBean;
import com.brisatia.common.bean.response.ActiveAgenceFaResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.Calendar;

public class ActiveFaPresenterImpl extends BasePresenterImpl implements ActiveFaContract.Presenter {

    private ActiveFaContract.View mView;

    private ActiveAgencyRequestBean mRequestBean;

    private ActiveFaAdapter mAdapter;

    /**
     * Starts at 0 and is set to 1 after the first successful load, so only the requests before
     * that success carry 0.
     */
    private int debug = 0;

    public ActiveFaPresenterImpl(DataSource dataSource, ActiveFaContract.View view) {
        super(dataSource);
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // A new request object is built on every refresh, so the year follows the clock at refresh
        // time.
        mRequestBean = new ActiveAgencyRequestBean();
        mRequestBean.setDebug(debug);
        mRequestBean.setYear(Calendar.getInstance().get(Calendar.YEAR));
        // The adapter, its empty view and its header are set up only once; later refreshes reuse
        // them.
        if (mAdapter == null) {
            initAdapter();
        }

        mDataSource.faTop(this, mRequestBean);
    }

    private void initAdapter() {
        mAdapter = new ActiveFaAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActiveAgenceFaResponseBean.ListBean item = (ActiveAgenceFaResponseBean.ListBean) adapter.getItem(position);
            // Clicking a row opens its detail through DetailUtils, using the view's context.
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        // Lets the header stay visible while the empty view is showing.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(mView.getHeaderView());
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITE_FA)
    public void showTzfaPersonsSuccess(ActiveAgenceFaResponseBean responseBean) {
        // Replaces the whole list, because each refresh reloads the first page, and loadMoreEnd
        // marks that there are no more pages.
        mAdapter.setNewData(responseBean.getList());
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);

        debug = 1;
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITE_FA)
    public void showTzfaPersonsFailed() {
        mView.stopRefresh(false);
    }
}
