/*
 * Loads the list of received entries and feeds it to the fragment. getFirstData sends the request
 * through the DataSource, passing this presenter as the receiver. The reply arrives at the method
 * tagged with the matching API event, which fills the adapter and ends the refresh. A failure goes
 * to the failed method, which only ends the refresh.
 */
package com.brisatia.ui.give_result;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetReceivedListRequestBean;
import com.brisatia.common.bean.response.GetReceivedListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class GiveResultPresenterImpl extends BasePresenterImpl implements GiveResultContract.Presenter {

    private GiveResultContract.View mView;
    private GiveResultAdapter mAdapter;

    /**
     * The presenter registers itself on the view, so building this object is what wires the
     * fragment to it.
     */
    public GiveResultPresenterImpl(DataSource dataSource, GiveResultContract.View view) {
        super(dataSource);
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // The request bean keeps its default fields, because nothing is set on it before sending.
        GetReceivedListRequestBean getReceivedListRequestBean = new GetReceivedListRequestBean();
        // The adapter is made on the first refresh and reused afterwards, so later pulls replace
        // its rows rather than rebuilding the list.
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.getReceivedList(this, getReceivedListRequestBean);
    }

    private void initAdapter() {
        mAdapter = new GiveResultAdapter();
        // The empty view is inflated against the RecyclerView and appears whenever the data is
        // empty.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_RECEIVED_LIST)
    void getReceivedListSuccess(GetReceivedListResponseBean getReceivedListResponseBean) {
        // An empty list clears the current rows, so the adapter shows its empty view.
        if (getReceivedListResponseBean.getList().size() != 0) {
            mAdapter.setNewData(getReceivedListResponseBean.getList());
            // Tells the adapter there is nothing more to load after these rows.
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setNewData(getReceivedListResponseBean.getList());
        }
        mView.stopRefresh(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_RECEIVED_LIST)
    void getReceivedListFailed() {
        mView.stopRefresh(false);
    }
}
