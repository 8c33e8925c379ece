/*
 * Presenter that requests the level-one tag list with filter type "1" and passes a successful
 * result to the view's updateFilterData. The constructor registers itself with the view through
 * setPresenter, so creating it is enough to wire both sides. Replies for API_GET_ONE_LEVEL_TAG go
 * to the two annotated methods. A failure does nothing, so the view keeps whatever filter lists it
 * already stored.
 */
package com.brisatia.ui.events;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.List;

public class EventLibraryPresenterImpl extends BasePresenterImpl implements EventLibraryContract.Presenter {

    private EventLibraryContract.View mView;

    public EventLibraryPresenterImpl(EventLibraryContract.View mView, DataSource source) {

        super(source);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean request = new ShowUserHangyeRequestBean();
        request.setFilterType("1");
        // Passes this presenter as the receiver, so the reply comes back to the annotated handlers
        // below.
        mDataSource.getOneLevelTag(this, request);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> response) {
        mView.updateFilterData(response);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {
    }
}
