/*
 * Presenter for one statistics page: getShareUrl sends an empty request to the data source with
 * itself as receiver, and the callback annotated for that event passes the reply to the view.
 */
package com.brisatia.ui.discover.statistics;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetFinancingShareUrlRequestBean;
import com.brisatia.common.bean.response.GetFinancingShareUrlResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class StatisticsPresenterImpl extends BasePresenterImpl implements StatisticsContract.Presenter {

    private StatisticsContract.View mView;

    public StatisticsPresenterImpl(DataSource dataSource, StatisticsContract.View view) {
        super(dataSource);
        mView = view;
        // Registers itself with the view, which is how the fragment gets its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getShareUrl() {
        GetFinancingShareUrlRequestBean requestBean = new GetFinancingShareUrlRequestBean();
        mDataSource.getFinancingShareUrl(this, requestBean);
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_FINANCING_SHARE_URL)
    void getShareUrlSuccess(GetFinancingShareUrlResponseBean responseBean) {
        mView.updateShareUrl(responseBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_FINANCING_SHARE_URL)
    void getShareUrlFailed() {

    }

}
