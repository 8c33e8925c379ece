/*
 * Connects FinancingNeedFragment to the app's DataSource. Each public method fills a request bean
 * and passes it to DataSource together with this presenter. Results come back to the methods
 * marked OnApiSuccess or OnApiFailed for the matching event type. The constructor hands itself to
 * the view, and this is what gives the fragment a non-null mPresenter.
 */
package com.brisatia.ui.financing_need;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.ProductFinancingNeeds530RequestBean;
import com.brisatia.common.bean.request.RelateBpProductRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ProductFinancingNeeds530ResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class FinancingNeedPresenterImpl extends BasePresenterImpl implements FinancingNeedContract.Presenter {

    private FinancingNeedContract.View mView;

    public FinancingNeedPresenterImpl(DataSource dataSource, FinancingNeedContract.View view) {
        super(dataSource);
        mView = view;
        // Must happen in the constructor: the fragment's initData calls the presenter directly and
        // does not check for null.
        mView.setPresenter(this);
    }

    @Override
    public void editFeedBack(EditFeedBackRequestBean feedbackVo) {
        mDataSource.editFeedBack(this, feedbackVo);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackSuccess(EditFeedBackResponseBean responseBean) {
        // Uses the view's context for the toast, so the view has to still be attached when the
        // response arrives.
        Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackFailed() {

    }

    @Override
    public void productFinancingNeeds(String ticket) {
        ProductFinancingNeeds530RequestBean productFinancingNeeds530VO = new ProductFinancingNeeds530RequestBean();
        productFinancingNeeds530VO.setTicket(ticket);
        mDataSource.productFinancingNeeds530(this, productFinancingNeeds530VO);
    }

    @Override
    public void relateBpProduct(String bpId, String ticket) {
        // Used after the picker returns. The view has already shown the new BP before this request
        // is sent.
        RelateBpProductRequestBean vo = new RelateBpProductRequestBean();
        vo.setTicket(ticket);
        vo.setBpId(bpId);
        mDataSource.relateBpProduct(this, vo);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PRODUCT_FINANCING_RELEASE_530)
    void financingReleaseSuccess(ProductFinancingNeeds530ResponseBean responseBean) {
        mView.updateData(responseBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PRODUCT_FINANCING_RELEASE_530)
    void financingReleaseFailed() {

    }
}
