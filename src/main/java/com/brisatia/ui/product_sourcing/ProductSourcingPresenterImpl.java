/*
 * Loads the user's subscription tags through the data source and routes the result to the view.
 * The constructor hands itself to the view through setPresenter, so creating it is all the wiring
 * needed. showSubscribeTag passes the presenter itself as the receiver. The outcome comes back to
 * the two methods annotated for the API_SHOW_SUBSCRIBE_TAG event: one for success, one for
 * failure.
 */
package com.brisatia.ui.product_sourcing;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowSubscribeTagRequestBean;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class ProductSourcingPresenterImpl extends BasePresenterImpl implements ProductSourcingContract.Presenter {
    private ProductSourcingContract.View mView;

    public ProductSourcingPresenterImpl(DataSource dataSource, ProductSourcingContract.View mineFragment) {
        super(dataSource);
        this.mView = mineFragment;
        this.mView.setPresenter(this);
    }

    @Override
    public void showSubscribeTag() {
        ShowSubscribeTagRequestBean requestBean = new ShowSubscribeTagRequestBean();
        // The request bean is sent with no fields set, and this presenter is passed as the
        // receiver of the annotated result callbacks.
        mDataSource.showSubscribeRace(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG)
    void showSubScribeTagSuccess(ShowSubscribeTagResponseBean responseBean) {
        // A non-empty list becomes tabs; a list of size zero goes to the empty state instead.
        if (responseBean.getList().size() > 0) {
            mView.updateTag(responseBean.getList());
        } else {
            mView.showNoValueView();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG)
    void showSubScribeTagFailed() {
        // A failure shows the same empty state as having no tags.
        mView.showNoValueView();
    }
}
