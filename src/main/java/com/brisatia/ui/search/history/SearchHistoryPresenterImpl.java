/*
 * Fetches hot search words for the history view. The constructor registers this presenter with the
 * view through setPresenter, and getSearchHotWord sends a new request bean with no fields set
 * through the data source. Results arrive at the methods tagged with API_SEARCH_HOT_WORD. Success
 * forwards the list to the view; failure does nothing, so the hot section keeps whatever it showed
 * before.
 */
package com.brisatia.ui.search.history;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetSearchHotWordRequestBean;
import com.brisatia.common.bean.response.GetSearchHotWordResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.search.SearchContract;

import java.util.List;

public class SearchHistoryPresenterImpl extends BasePresenterImpl implements SearchContract.HistoryPresenter {

    SearchContract.HistoryView mView;

    public SearchHistoryPresenterImpl(SearchContract.HistoryView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // This call is what gives the fragment its presenter, which its onResume needs.
        mView.setPresenter(this);
    }

    @Override
    public void getSearchHotWord() {
        GetSearchHotWordRequestBean requestBean = new GetSearchHotWordRequestBean();
        // This presenter is passed along with the request; the handlers below carry the matching
        // API event type.
        mDataSource.getSearchHotWord(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_HOT_WORD)
    public void getSearchHotSuccess(List<GetSearchHotWordResponseBean> hotWordList) {
        mView.onSearchHotWordSuccess(hotWordList);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_HOT_WORD)
    public void getSearchHotFail() {

    }

}
