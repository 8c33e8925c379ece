/*
 * Sends the nearby-search request through the data source and, on success, tells the view, which
 * then starts the searches on both pages. The request carries only a timestamp; the city and
 * keywords stay in the fragment.
 */
package com.brisatia.ui.near_search;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchNearByAuthRequestBean;
import com.brisatia.common.bean.response.SearchNearByAuthResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

@SuppressWarnings("unused")
public class NearSearchPresenterImpl extends BasePresenterImpl implements NearSearchContract.Presenter {

    private NearSearchContract.View mView;

    public NearSearchPresenterImpl(DataSource dataSource, NearSearchContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void searchNearbyAuth() {
        SearchNearByAuthRequestBean requestBean = new SearchNearByAuthRequestBean();
        // The timestamp is the current time in milliseconds since the epoch, written as a decimal
        // string.
        requestBean.setTimestamp(String.valueOf(System.currentTimeMillis()));
        // This presenter is passed as the receiver, and the result comes back to the method below
        // that is annotated with the matching API event type.
        mDataSource.searchNearbyAuth(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_NEAR_BY_AUTH)
    void nearByAuthSuccess(SearchNearByAuthResponseBean bean) {
        mView.showNearbySuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_NEAR_BY_AUTH)
    void nearByAuthFailed() {

    }
}
