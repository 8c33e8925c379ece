/*
 * Drives the service detail screen through two requests, keeping the service id so refreshes and
 * feedback reloads can reuse it. A child click on an answer stores it and opens the feedback
 * dialog; setAnswerStatus then sends the choice with a progress indicator and reloads the answers
 * on success. Results arrive through methods tagged OnApiSuccess or OnApiFailed for each API event
 * type.
 */
package com.brisatia.ui.service_detail;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CheckAnswerRequestBean;
import com.brisatia.common.bean.request.ServiceDetailAnswerListRequestBean;
import com.brisatia.common.bean.request.ServiceDetailRequestBean;
import com.brisatia.common.bean.response.CheckAnswerResponseBean;
import com.brisatia.common.bean.response.ServiceDetailAnswerListResponseBean;
import com.brisatia.common.bean.response.ServiceDetailResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

/**
 * 服务详情：先取详情建好列表（头部为详情），再取回答列表。发布者可在结束前对未反馈的回答给出“正确/无效”
 */
public class ServiceDetailPresenterImpl extends BasePresenterImpl implements ServiceDetailContract.Presenter {

    private final ServiceDetailContract.View mView;
    private ServiceDetailAdapter mAdapter;
    private String serviceId;
    /**
     * 发布者点了红包的那条回答
     */
    private ServiceDetailAnswerListResponseBean.ListBean mCheckedAnswer;

    public ServiceDetailPresenterImpl(DataSource dataSource, ServiceDetailContract.View view) {
        super(dataSource);
        mView = view;
        // Registers with the view in the constructor, so the view has its presenter as soon as
        // this object exists.
        mView.setPresenter(this);
    }

    @Override
    public void getServiceDetail(String serviceId) {
        // Kept for getFirstData, which reuses it for every answer reload and for retrying the
        // detail.
        this.serviceId = serviceId;
        ServiceDetailRequestBean requestBean = new ServiceDetailRequestBean();
        requestBean.setServiceId(serviceId);
        mDataSource.serviceDetail(this, requestBean);
    }

    /**
     * is_end 为 "1" 表示已结束，is_own 为 1 表示是自己发布的
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SERVICE_DETAIL)
    void onServiceDetailSuccess(ServiceDetailResponseBean detail) {
        boolean isEnd = TextUtils.equals(detail.getIsEnd(), "1");
        boolean isOwner = detail.getIsOwn() == 1;
        // A new adapter is built on every detail success, replacing any older one and its answers.
        mAdapter = new ServiceDetailAdapter(isEnd, isOwner);
        mAdapter.addHeaderView(mView.getHeaderView(detail));
        mAdapter.setEmptyView(mView.getEmptyView(isEnd));
        // Keeps the header visible while the empty view shows, so the question stays on screen
        // with no answers.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stores the tapped answer so setAnswerStatus knows which answer the dialog's choice
            // applies to.
            mCheckedAnswer = (ServiceDetailAnswerListResponseBean.ListBean) adapter.getItem(position);
            mView.showPopWindow();
        });
        mView.updateAdapter(mAdapter);
        getFirstData();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SERVICE_DETAIL)
    void onServiceDetailFailed() {
        // Passes false so the refresh header ends as failed; mAdapter is left as it was, so while
        // it is null the next pull retries the detail.
        mView.hideRefresh(false);
    }

    /**
     * 刷新回答列表；详情还没取到时先取详情
     */
    @Override
    public void getFirstData() {
        if (mAdapter == null) {
            getServiceDetail(serviceId);
            return;
        }
        ServiceDetailAnswerListRequestBean requestBean = new ServiceDetailAnswerListRequestBean();
        requestBean.setServiceId(serviceId);
        mDataSource.serviceDetailAnswerList(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SERVICE_DETAIL_ANSWER_LIST)
    void onAnswerListSuccess(ServiceDetailAnswerListResponseBean responseBean) {
        // setNewData replaces, rather than appends to, the answers shown under the header.
        mAdapter.setNewData(responseBean.getList());
        mView.hideRefresh(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SERVICE_DETAIL_ANSWER_LIST)
    void onAnswerListFailed() {
        mView.hideRefresh(false);
    }

    /**
     * 对所点回答的反馈：true 为正确（"1"），false 为无效（"2"）
     */
    @Override
    public void setAnswerStatus(boolean isSeeAll) {
        // Nothing to send when no answer was tapped or its feedback already succeeded.
        if (mCheckedAnswer == null) {
            return;
        }
        CheckAnswerRequestBean requestBean = new CheckAnswerRequestBean();
        requestBean.setAnswerId(mCheckedAnswer.getAnswerId());
        requestBean.setPublisherFeedback(isSeeAll ? "1" : "2");
        AppEventBus.showProgress();
        mDataSource.checkAnswer(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SERVICE_CHECK_ANSWER)
    void onCheckAnswerSuccess(CheckAnswerResponseBean responseBean) {
        AppEventBus.hideProgress();
        // Cleared so a later dialog choice needs a new tap, then the answers are fetched again.
        mCheckedAnswer = null;
        getFirstData();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SERVICE_CHECK_ANSWER)
    void onCheckAnswerFailed() {
        // Only the progress indicator is hidden; mCheckedAnswer is kept, so the same answer stays
        // selected.
        AppEventBus.hideProgress();
    }
}
