/*
 * Requests the user's followed products for the history view. The constructor registers itself
 * through setPresenter, so the view can call getSearchHotWord once this object exists. The data
 * source delivers the answer by event type API_SHOW_FOLLOW_PRODUCT to the annotated success or
 * failure method below.
 */
package com.brisatia.ui.notes.relation.history;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowFollowProductRequestBean;
import com.brisatia.common.bean.response.ShowFollowProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.notes.relation.NoteRelationContract;

public class NoteHistoryPresenterImpl extends BasePresenterImpl implements NoteRelationContract.NoteHistoryPresenter {
    
    NoteRelationContract.NoteHistoryView mView;
    
    public NoteHistoryPresenterImpl(NoteRelationContract.NoteHistoryView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }
    
    @Override
    public void getSearchHotWord() {
        // A new request bean is built on every call and sent with no fields set.
        ShowFollowProductRequestBean bean = new ShowFollowProductRequestBean();
        mDataSource.showFollowProduct(this, bean);
    }
    
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_PRODUCT)
    public void getSearchHotSuccess(ShowFollowProductResponseBean value) {
    }
    
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_PRODUCT)
    public void getSearchHotFail() {
    }
}
