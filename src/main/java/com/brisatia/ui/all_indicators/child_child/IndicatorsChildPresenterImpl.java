/*
 * Loads one of four financial tables (main index, profit form, finance debt, cash flow) for a
 * stock code and quarter, then pushes the reply into the view and the left-column title adapter.
 * Each getX method builds a request bean. It then uses the market label stored by setType to call
 * the matching A-share, Hong Kong or US method on the shared data source, passing this presenter
 * as the callback target. Each table has one success method that is declared for all three
 * markets' events, so any market's reply ends up in the same place. setType must be called before
 * any request, and getLeftAdapter must have been called before any reply arrives.
 */
package com.brisatia.ui.all_indicators.child_child;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetCashFlowRequestBean;
import com.brisatia.common.bean.request.GetFinanceDebtRequestBean;
import com.brisatia.common.bean.request.GetMainIndexRequestBean;
import com.brisatia.common.bean.request.GetProfitFormRequestBean;
import com.brisatia.common.bean.response.GetCashFlowResponseBean;
import com.brisatia.common.bean.response.GetFinanceDebtResponseBean;
import com.brisatia.common.bean.response.GetMainIndexResponseBean;
import com.brisatia.common.bean.response.GetProfitFormResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class IndicatorsChildPresenterImpl extends BasePresenterImpl implements
        IndicatorsChildContract.Presenter {

    private IndicatorsChildContract.View mView;
    /**
     * Market label that picks the endpoint. Only the exact strings "A股", "港股" and "美股" match a
     * case, and a null value makes every switch below throw NullPointerException.
     */
    private String type;
    private IndicatorTopAdapter mTopAdapter;

    public IndicatorsChildPresenterImpl(DataSource dataSource, IndicatorsChildContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);

    }

    @Override
    public void setType(String type) {
        this.type = type;
    }


    // ------------------------------------------------------公共数据---------------------------------------------------------



    private IndicatorChildTitleAdapter mTitleAdapter;
    private IndicatorChildContentAdapter mContentAdapter;

    @Override
    public IndicatorTopAdapter getTitleAdapter() {
        mTopAdapter = new IndicatorTopAdapter();
        return mTopAdapter;
    }

    @Override
    public IndicatorChildTitleAdapter getLeftAdapter() {
        // A fresh adapter replaces the stored one on each call, so later replies fill only the
        // adapter most recently handed out.
        mTitleAdapter = new IndicatorChildTitleAdapter();
        return mTitleAdapter;
    }

    @Override
    public IndicatorChildContentAdapter getRightAdapter() {
        mContentAdapter = new IndicatorChildContentAdapter();
        return mContentAdapter;
    }

    //    主要指标
    @Override
    public void getMainIndex(String ipoCode, String quarter) {
        GetMainIndexRequestBean requestBean = new GetMainIndexRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setQuarter(quarter);

        // Any other label matches no case, so no request is sent and neither the success nor the
        // failure method runs.
        switch (type) {
            case "A股":
                mDataSource.getMainIndex(this, requestBean);
                break;
            case "港股":
                mDataSource.getHkMainIndex(this, requestBean);
                break;
            case "美股":
                mDataSource.getUsMainIndex(this, requestBean);
                break;
        }
    }
    /**
     * Declared for the A-share event in value and the Hong Kong and US events in alternate, so the
     * reply from whichever endpoint the switch chose is handled here.
     */
    @OnApiSuccess(
            value = {DataNotifyEvent.ApiEventType.API_GET_MAIN_INDEX},
            alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_MAIN_INDEX,
                    DataNotifyEvent.ApiEventType.API_GET_US_MAIN_INDEX})
    void getMainIndexSuccess(GetMainIndexResponseBean responseBean) {

//        无论哪个请求发回的结果

        mView.updateTopData(responseBean.getList());
        mView.updateContentData(responseBean.getList());
        // Titles go straight to the left adapter rather than through the view, which dereferences
        // mTitleAdapter. loadMoreEnd(true) then signals that no further rows will be loaded.
        mTitleAdapter.setNewData(responseBean.getTitle());
        mTitleAdapter.loadMoreEnd(true);

    }

    /**
     * Failures change nothing, so the view and titles keep whatever the previous successful reply
     * set.
     */
    @OnApiFailed(
            value = {DataNotifyEvent.ApiEventType.API_GET_MAIN_INDEX},
            alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_MAIN_INDEX,
                    DataNotifyEvent.ApiEventType.API_GET_US_MAIN_INDEX})
    void getMainIndexFailed() {

    }

//    利润表
    @Override
    public void getProfitForm(String ipoCode, String quarter) {
        GetProfitFormRequestBean requestBean = new GetProfitFormRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setQuarter(quarter);

        switch (type) {
            case "A股":
                mDataSource.getProfitForm(this, requestBean);
                break;
            case "港股":
                mDataSource.getHkProfitForm(this, requestBean);
                break;
            case "美股":
                mDataSource.getUsProfitForm(this, requestBean);
                break;
        }
    }
    @OnApiSuccess(
            value = {DataNotifyEvent.ApiEventType.API_GET_PROFIT_FORM},
            alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_PROFIT_FORM,
                    DataNotifyEvent.ApiEventType.API_GET_US_PROFIT_FORM})
    void getProfitFormSuccess(GetProfitFormResponseBean responseBean) {

        // Same handling as the main-index reply: one list to both view areas, titles to the left
        // adapter.
        mView.updateTopData(responseBean.getList());
        mView.updateContentData(responseBean.getList());
        mTitleAdapter.setNewData(responseBean.getTitle());
        mTitleAdapter.loadMoreEnd(true);

    }
    @OnApiFailed(
            value = {DataNotifyEvent.ApiEventType.API_GET_PROFIT_FORM},
            alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_PROFIT_FORM,
                    DataNotifyEvent.ApiEventType.API_GET_US_PROFIT_FORM})
    void getProfitFormFailed() {

    }

//    资产负债表
    @Override
    public void getFinanceDebt(String ipoCode, String quarter) {
        GetFinanceDebtRequestBean requestBean = new GetFinanceDebtRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setQuarter(quarter);
        switch (type) {
            case "A股":
                mDataSource.getFinanceDebt(this, requestBean);
                break;
            case "港股":
                mDataSource.getHkFinanceDebt(this, requestBean);
                break;
            case "美股":
                // The US branch calls getUsAssetsDebt, whose event API_GET_US_ASSETS_DEBT is the
                // one listed in the success handler's alternate list.
                mDataSource.getUsAssetsDebt(this, requestBean);
                break;
        }
    }
    @OnApiSuccess(
            value = {DataNotifyEvent.ApiEventType.API_GET_FINANCE_DEBT},
            alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_FINANCE_DEBT,
                    DataNotifyEvent.ApiEventType.API_GET_US_ASSETS_DEBT})
    void getFinanceDebtSuccess(GetFinanceDebtResponseBean responseBean) {

        mView.updateTopData(responseBean.getList());
        mView.updateContentData(responseBean.getList());
        mTitleAdapter.setNewData(responseBean.getTitle());
        mTitleAdapter.loadMoreEnd(true);

    }
    @OnApiFailed(
            value = {DataNotifyEvent.ApiEventType.API_GET_FINANCE_DEBT},
            alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_FINANCE_DEBT,
                    DataNotifyEvent.ApiEventType.API_GET_US_ASSETS_DEBT})
    void getFinanceDebtFailed() {

    }

//    现金流表
    @Override
    public void getCashFlow(String ipoCode, String quarter) {
        GetCashFlowRequestBean requestBean = new GetCashFlowRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setQuarter(quarter);
        switch (type) {
            case "A股":
                mDataSource.getCashFlow(this, requestBean);
                break;
            case "港股":
                mDataSource.getHkCashFlow(this, requestBean);
                break;
            case "美股":
                mDataSource.getUsCashFlow(this, requestBean);
                break;
        }
    }
    @OnApiSuccess(
            value = {DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW},
            alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_CASH_FLOW,
                    DataNotifyEvent.ApiEventType.API_GET_US_CASH_FLOW})
    void getCashFlowSuccess(GetCashFlowResponseBean responseBean) {

        // As with the other tables, a reply for any of the three markets is rendered identically
        // here.
        mView.updateTopData(responseBean.getList());
        mView.updateContentData(responseBean.getList());
        mTitleAdapter.setNewData(responseBean.getTitle());
        mTitleAdapter.loadMoreEnd(true);

    }
    @OnApiFailed(
            value = {DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW},
            alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_CASH_FLOW,
                    DataNotifyEvent.ApiEventType.API_GET_US_CASH_FLOW})
    void getCashFlowFailed() {

    }

}
